/*
 * Shows each mod of the given list as a row from mod_cell_mods13mktm, using the favourites
 * adapter's view holder. A row shows the mod's title, description and asset image. Its add button
 * shows, and toggles, whether SelectedDBMods13mktm holds the mod. Tapping a row navigates to the
 * detail screen with the row index as "position". The list is read at each bind and count, so an
 * index means whatever the list holds then.
 */
package joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException
import java.io.InputStream

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm.FavoritesAdapterMods13mktm.FavoritesEnViewHolderMods13mktm
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm
import joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm.SelectedDBMods13mktm

/**
 * Lists every mod, marks the favourite ones and opens the detail screen for a tapped row.
 */
class HomeAdapterMods13mktm(
    var contextMods13mktm: Context,
    var modsListMods13mktm: MutableList<ModMods13mktm>,
    val navControllerMods13mktm: NavController
) : RecyclerView.Adapter<FavoritesEnViewHolderMods13mktm>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesEnViewHolderMods13mktm {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for layout parameters.
        val view = LayoutInflater.from(contextMods13mktm).inflate(R.layout.mod_cell_mods13mktm, parent, false)
        return FavoritesEnViewHolderMods13mktm(view)
    }

    override fun onBindViewHolder(holderMods13mktm: FavoritesEnViewHolderMods13mktm, position: Int) {
        // As in FavoritesAdapterMods13mktm, the selected icon is only set on bind.
        holderMods13mktm.setIsRecyclable(false)
        val mod = modsListMods13mktm[position]
        holderMods13mktm.txtTitleMods13mktm.text = mod.title_defMods13mktm
        holderMods13mktm.txtDescMods13mktm.text = mod.desc_defMods13mktm
        if (SelectedDBMods13mktm.checkModMods13mktm(mod)) {
            holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_selected_mods13mktm)
        }

        try {
            // Image names are relative to the miracl assets folder. A missing or unreadable file
            // is swallowed and leaves the row's default image.
            val inputStream: InputStream = contextMods13mktm.assets.open("miracl/${mod.imagesMods13mktm}")
            holderMods13mktm.imgModMods13mktm.setImageDrawable(Drawable.createFromStream(inputStream, null))
            inputStream.close()
        } catch (_: IOException) {
        }

        // This list is the full one, so the row's index is the detail screen's position.
        holderMods13mktm.itemView.setOnClickListener {
            try {
                // Navigating throws when the current destination has no such action, as after a
                // fast second tap; the catch drops that tap.
                navControllerMods13mktm.navigate(R.id.action_firstFragment_to_detailFragment, bundleOf("position" to position))
            } catch (_: Exception) {
            }
        }

        holderMods13mktm.btnAddMods13mktm.setOnClickListener {
            // The store is asked again at each tap, so the icon follows the stored state rather
            // than what bind saw.
            if (SelectedDBMods13mktm.checkModMods13mktm(mod)) {
                SelectedDBMods13mktm.removeItemMods13mktm(mod)
                holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_mods13mktm)
            } else {
                SelectedDBMods13mktm.addItemMods13mktm(mod)
                holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_selected_mods13mktm)
            }
        }
    }

    override fun getItemCount(): Int {
        return modsListMods13mktm.size
    }
}
