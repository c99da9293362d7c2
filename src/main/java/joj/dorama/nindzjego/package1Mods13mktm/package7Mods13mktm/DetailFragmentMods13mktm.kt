/*
 * Shows one mod, chosen by a position argument, from a list parsed out of a JSON asset.
 * newInstance puts the position in the arguments and onCreate copies it into
 * positionListMods13mktm. onViewCreated and the pager adapter then read that index to fill the
 * title, the description, a one-page image pager and a selection toggle. The download button steps
 * through text states; a later click copies the mod's asset file to external storage and opens it
 * in another app through a FileProvider URI.
 */
package joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ImageFragmentMods13mktm
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm
import joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm.SelectedDBMods13mktm

/**
 * newInstance writes the position under this key and onCreate reads it back. Without an arguments
 * bundle the position stays 0.
 */
private const val POSITIONMods13mktm = "position"

class DetailFragmentMods13mktm : Fragment() {
    private lateinit var mPagerMods13mktm: ViewPager
    /**
     * Must be set in onCreate before the view exists, because both onViewCreated and the adapter's
     * getItem index the list with it.
     */
    internal var positionListMods13mktm = 0

    private var positionMods13mktm: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            positionMods13mktm = it.getInt(POSITIONMods13mktm)
        }
        positionListMods13mktm = positionMods13mktm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_detail_mods13mktm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Parses the whole JSON asset again each time the view is created; nothing caches the
        // list.
        val mods = getModsMods13mktm()
        mPagerMods13mktm = requireView().findViewById(R.id.pager_mods13mktm)

        // The 1 is both the FragmentStatePagerAdapter behavior flag (resume only the current
        // fragment) and, through the init block, the page count, so the pager holds exactly one
        // page.
        var pagerAdapter = ScreenSlidePagerAdapterMods13mktm(childFragmentManager, 1)
        mPagerMods13mktm.adapter = pagerAdapter

        var txtTitle = requireView().findViewById<TextView>(R.id.txtDetailTitle_mods13mktm)
        var txtDesc = requireView().findViewById<TextView>(R.id.txtDetailDesc_mods13mktm)
        var imgBtnAdd = requireView().findViewById<ImageButton>(R.id.imgBtnAdd_mods13mktm)
        // Throws IndexOutOfBoundsException unless the position is below the list size. The add
        // button's listener reuses the mod captured here.
        val mod = mods[positionListMods13mktm]
        requireView().findViewById<ImageButton>(R.id.imgBack_mods13mktm).setOnClickListener {
            kogdayxoditvecher.setModsPositionMods13mktm(0)
            findNavController().navigateUp()
        }

        if (SelectedDBMods13mktm.checkModMods13mktm(mod)) {
            imgBtnAdd.setImageResource(R.drawable.ic_add_selected_mods13mktm)
        }
        txtTitle.text = mods[positionListMods13mktm].title_defMods13mktm
        txtDesc.text = mods[positionListMods13mktm].desc_defMods13mktm
        val btnDownload = requireView().findViewById<Button>(R.id.btnDownload_mods13mktm)

        btnDownload.setOnClickListener {
            Log.d("Click", "click")
            // Both branches use request code 1 and do not wait for the user's answer, so the rest
            // of the handler runs within the same click.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
                Log.d("Permissions", " API30 ")
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
                Log.d("Permissions", "API29")
            }
            // The text acts as state: a click on the download label switches to the downloading
            // label and, 2000 ms later, to the install label. Any click while the text differs,
            // even during that wait, takes the copy branch.
            if (btnDownload.text == getText(R.string.download_mods13mktm)) {
                    btnDownload.text = getText(R.string.downloading_mods13mktm)

                    Handler().postDelayed({
                        // The delayed callback can run after the fragment is detached, when
                        // getText throws; the catch absorbs that.
                        try {
                            btnDownload.text = getText(R.string.install_mods13mktm)
                        } catch (e: Exception) {

                        }
                    }, 2000)

            } else {
                Log.d("text~~~~~~~~~~~~~~", "!~~~~~~~~~~~~~~~~~~~~~~~~~~")

                // Copy the bundled mod file out of the assets and hand it to Minecraft
                val bFile =
                    File(requireContext().getExternalFilesDir(""), mods[positionListMods13mktm].fileMods13mktm)
                Log.d("bFile: ", bFile.canonicalPath)
                // An IOException here or in the copy loop is not caught and leaves the click
                // listener.
                val `is`: InputStream = requireContext().assets.open("miracl/${mods[positionListMods13mktm].fileMods13mktm}")
                val os: OutputStream = FileOutputStream(bFile)

                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte asset
                // takes reads of 1024, 1024 and 452.
                while (`is`.read(buffer).also { read = it } > 0) {
                    os.write(buffer, 0, read)
                }

                `is`.close()
                os.close()

                // Stays null if getUriForFile throws IllegalArgumentException, for instance when
                // the file is outside the provider's paths. The intent is then sent with no data.
                var uri2: Uri? = null
                try {
                    uri2 = FileProvider.getUriForFile(
                        requireContext(),
                        "joj.dorama.nindzjego.fileprovider", bFile)
                } catch (e: IllegalArgumentException) {
                    Log.e("File Selector", e.toString())
                }
                // Grants the receiving app temporary read access to the content URI and pins the
                // intent to one package, so no chooser appears.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    setPackage("com.mojang.minecraftpe")
                    data = uri2
                }
                val uri = Uri.parse("minecraft://?=import=$uri2");

                Log.d("PATH", uri.toString())
                try {
                    startActivity(intent)
                }
                catch(e:Exception){
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")
                    startActivity(intent)
                }
            }
        }

        imgBtnAdd.setOnClickListener {
            // Each click flips membership in SelectedDBMods13mktm and swaps the icon to match.
            if (SelectedDBMods13mktm.checkModMods13mktm(mod)) {
                    SelectedDBMods13mktm.removeItemMods13mktm(mod)
                    imgBtnAdd.setImageResource(R.drawable.ic_add_mods13mktm)
            } else {
                SelectedDBMods13mktm.addItemMods13mktm(mod);
                imgBtnAdd.setImageResource(R.drawable.ic_add_selected_mods13mktm)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sizes the buffer with available() and does a single read, decoding with the platform default
     * charset. Returns null on IOException.
     */
    fun loadJSONFromAssetMods13mktm(contextMods13mktm: Context): String? {
        var json: String? = null
        try {
            val inputStream = contextMods13mktm.assets.open("malinka.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (exception: IOException) {
            exception.printStackTrace()
            return null
        }
        Log.d("JohnDoe", "json get")
        return json
    }

    /**
     * The TypeToken keeps the generic element type for Gson, so the elements come back as
     * ModMods13mktm objects.
     */
    fun getModsMods13mktm(): MutableList<ModMods13mktm> {
        val gson = Gson()
        val listDefaultType = object : TypeToken<MutableList<ModMods13mktm>>() {}.type
        return gson.fromJson<MutableList<ModMods13mktm>>(
            loadJSONFromAssetMods13mktm(
                requireContext()
            ), listDefaultType
        ).toMutableList()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            DetailFragmentMods13mktm().apply {
                arguments = Bundle().apply {
                    putInt(POSITIONMods13mktm, position)
                }
            }
    }

    private inner class ScreenSlidePagerAdapterMods13mktm(fmMods13mktm: FragmentManager, i: Int) :
        FragmentStatePagerAdapter(fmMods13mktm, i) {
        var NUM_PAGESMods13mktm: Int = 0

        init {
            NUM_PAGESMods13mktm = i
        }

        override fun getCount(): Int {
            return NUM_PAGESMods13mktm
        }

        override fun getItem(positionMods13mktm: Int): Fragment {
            // Each page receives the list index plus its own page index. With a count of 1, only
            // page 0 is requested.
            return ImageFragmentMods13mktm(positionListMods13mktm, positionMods13mktm)
        }
    }
}
