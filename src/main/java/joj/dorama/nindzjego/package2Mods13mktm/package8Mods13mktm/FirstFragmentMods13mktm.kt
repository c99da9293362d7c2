/*
 * Loads the full mod list from the malinka.json asset, shows it in a vertical RecyclerView through
 * HomeAdapterMods13mktm, and links the favorites label to the second screen. The vertical scroll
 * offset is saved to kogdayxoditvecher.modsPositionMods13mktm in onPause and scrolled back to in
 * onViewCreated, so the list returns to where the user left it. onViewCreated must run before
 * onPause, because onPause reads the lateinit RecyclerView.
 */
package joj.dorama.nindzjego.package2Mods13mktm.package8Mods13mktm

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.Charset

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.HomeAdapterMods13mktm
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm

class FirstFragmentMods13mktm : Fragment() {

    lateinit var recyclerViewMods13mktm: RecyclerView
    var checkMods13mktm = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The asset is read and parsed again on every view creation, so coming back to this screen
        // rebuilds the list from scratch.
        val valueListMods13mktm = getModsMods13mktm()
        checkMods13mktm = true
        recyclerViewMods13mktm = requireView().findViewById(R.id.recyclerView_mods13mktm)
        // The adapter is attached before the scroll below so that there are rows to scroll
        // through.
        setAdapterEnMods13mktm(valueListMods13mktm)
        Log.d("Scroll", recyclerViewMods13mktm.scrollState.toString())
        // Scroll back to the offset saved in onPause
        recyclerViewMods13mktm.smoothScrollBy(
            0,
            kogdayxoditvecher.modsPositionMods13mktm
        )


        requireView().findViewById<TextView>(R.id.txtFavorites_mods13mktm).setOnClickListener(
            object: View.OnClickListener{
                override fun onClick(v: View?) {
                    findNavController().navigate(R.id.action_firstFragment_to_secondFragment)
                }
            }
        )
    }

    override fun onPause() {
        // computeVerticalScrollOffset gives pixels, the same unit smoothScrollBy takes in
        // onViewCreated; keeping the value in a shared object lets it outlive this fragment
        // instance.
        kogdayxoditvecher.modsPositionMods13mktm =
            recyclerViewMods13mktm.computeVerticalScrollOffset()
        super.onPause()
    }



    override fun onCreateView(
        inflater: LayoutInflater, containerMods13mktm: ViewGroup?,
        savedInstanceStateMods13mktm: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_mod_mods13mktm, containerMods13mktm, false)
    }

    fun loadJSONFromAssetMods13mktm(contextMods13mktm: Context): String? {
        var json: String? = null

        json = try {
            val inputStream = contextMods13mktm.assets.open("malinka.json")
            // The whole asset is taken as available() bytes read in one call and decoded with the
            // platform default charset; an IOException returns null.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.defaultCharset())
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        Log.d("JsonDebug", "json get")
        return json
    }

    fun getModsMods13mktm(): MutableList<ModMods13mktm> {
        // The anonymous TypeToken subclass keeps the List<ModMods13mktm> element type, which Gson
        // needs to build ModMods13mktm objects rather than plain maps.
        val listModsMods13mktm = Gson().fromJson<List<ModMods13mktm>>(
            loadJSONFromAssetMods13mktm(requireContext()),
            object : TypeToken<List<ModMods13mktm>>() {}.type
        )
        return listModsMods13mktm.toMutableList()
    }

    fun setAdapterEnMods13mktm(modsListMods13mktm: MutableList<ModMods13mktm>) {
        val adapter = HomeAdapterMods13mktm(requireContext(), modsListMods13mktm, findNavController())
        // PREVENT_WHEN_EMPTY holds back restoring saved layout state until the adapter has items.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        recyclerViewMods13mktm.adapter = adapter
        recyclerViewMods13mktm.layoutManager = layoutManager
    }

}
