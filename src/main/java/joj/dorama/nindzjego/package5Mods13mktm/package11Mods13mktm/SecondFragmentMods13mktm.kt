/*
 * Lists the mods saved through SelectedDBMods13mktm in a vertical RecyclerView and brings the user
 * back to where they were scrolled. On pause, the scroll offset in pixels is stored in
 * kogdayxoditvecher.selectedPositionMods13mktm. On the next view creation the list is reloaded
 * from storage, the adapter is set and scrolled to the top, and then the list is smooth-scrolled
 * down by the stored offset. A text view navigates back to the first fragment.
 */
package joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm.FavoritesAdapterMods13mktm
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm

class SecondFragmentMods13mktm : Fragment() {
    var checkMods13mktm = false
    lateinit var recyclerViewMods13mktm: RecyclerView
    /**
     * Starts empty and is replaced with the stored list on every view creation.
     */
    var modsListMods13mktm: List<ModMods13mktm> = LinkedList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selected_mods13mktm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        modsListMods13mktm = SelectedDBMods13mktm.getModsMods13mktm()
        recyclerViewMods13mktm = requireView().findViewById(R.id.recyclerView_mods13mktm)
        setAdapterEnMods13mktm(modsListMods13mktm)
        checkMods13mktm = true

        // The stored value is a pixel offset, not an item index: a stored 480 scrolls 480 pixels
        // down from the top that setAdapterEnMods13mktm just set.
        recyclerViewMods13mktm.smoothScrollBy(0, kogdayxoditvecher.selectedPositionMods13mktm)

        val textBackMods13mktm = requireView().findViewById<TextView>(R.id.txtMods_mods13mktm)

        textBackMods13mktm.setOnClickListener {
            findNavController().navigate(R.id.action_secondFragment_to_firstFragment)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    fun setAdapterEnMods13mktm(modsListMods13mktm: List<ModMods13mktm>) {
        val contextMods13mktm = requireContext()
        val adapterMods13mktm =
            FavoritesAdapterMods13mktm(contextMods13mktm, modsListMods13mktm.toMutableList(), findNavController())
        // RecyclerView holds back restoring saved scroll state until the adapter has items.
        adapterMods13mktm.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        val layoutManager = LinearLayoutManager(contextMods13mktm, RecyclerView.VERTICAL, false)
        recyclerViewMods13mktm.adapter = adapterMods13mktm
        recyclerViewMods13mktm.layoutManager = layoutManager
        // Resetting to the top makes the later smoothScrollBy measure from offset zero.
        recyclerViewMods13mktm.scrollToPosition(0)
    }

    override fun onPause() {
        // The offset is kept in kogdayxoditvecher instead of in this fragment, so it outlives this
        // view and can be read when the view is created again.
        kogdayxoditvecher.selectedPositionMods13mktm = recyclerViewMods13mktm.computeVerticalScrollOffset()
        super.onPause()
    }
}
