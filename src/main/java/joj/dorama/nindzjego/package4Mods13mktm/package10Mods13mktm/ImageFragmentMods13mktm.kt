/*
 * Shows one image from the app's assets. On each view creation the fragment reads the bundled
 * JSON, parses it with Gson into ModMods13mktm records and takes the record at
 * positionListMods13mktm. It then gives that record's image path, under the miracl assets folder,
 * to Glide for the ImageView. The two positions come in through the constructor, are copied into
 * the arguments bundle in init and are read back in onCreate, so a fragment the framework
 * recreates with default values still gets them.
 */
package joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.Charset

import joj.dorama.nindzjego.R

class ImageFragmentMods13mktm(var positionListMods13mktm: Int = 0, var positionMods13mktm: Int = 0) : Fragment() {

    init {
        // Kept in the arguments, which the framework hands back when it recreates the fragment.
        arguments = bundleOf("positionList" to positionListMods13mktm, "position" to positionMods13mktm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as 0, which is the first record.
        positionListMods13mktm = requireArguments().getInt("positionList")
        positionMods13mktm = requireArguments().getInt("position")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_mods13mktm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val listMods = getModsMods13mktm()
        val imageView = view.findViewById<ImageView>(R.id.imgModFragment_mods13mktm)

        val imgModsUri =
            "file:///android_asset/miracl/${listMods[positionListMods13mktm].imagesMods13mktm}"


        Glide.with(requireContext()).load(Uri.parse(imgModsUri)).into(imageView)


        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it with the platform
     * default charset. Returns null if opening or reading throws IOException.
     */
    fun loadJSONFromAssetMods13mktm(contextMods13mktm: Context): String? {
        val jsonString: String
        try {
            val input = contextMods13mktm.assets.open("malinka.json")

            val size = input.available()

            val buffer = ByteArray(size)

            input.read(buffer)

            input.close()

            jsonString = String (buffer, Charset.defaultCharset())
            Log.d("DevLog", "json get")

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return jsonString;
    }

    fun getModsMods13mktm(): MutableList<ModMods13mktm> {
        val context: Context = requireContext()
        val json = loadJSONFromAssetMods13mktm(context)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ModMods13mktm objects instead of plain maps.
        val typeMods13mktm = object : TypeToken<List<ModMods13mktm>>() {}.type
        val list = Gson().fromJson<List<ModMods13mktm>>(json, typeMods13mktm)

        return list.toMutableList()
    }

}
