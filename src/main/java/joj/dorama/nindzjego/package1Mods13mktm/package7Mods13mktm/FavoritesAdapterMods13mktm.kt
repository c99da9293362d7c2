/*
 * Shows a list of mods in a RecyclerView, each row with an image, a title, a description and a
 * toggle icon, and keeps that toggle in step with SelectedDBMods13mktm. Tapping the toggle on a
 * selected mod removes it from SelectedDBMods13mktm and from this adapter's own list. Tapping it
 * on an unselected mod adds it. Tapping a row looks up the mod's index in the full asset list by
 * its title, then navigates to the detail screen with that index as "position".
 */
package joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException
import java.io.InputStream

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package2Mods13mktm.package8Mods13mktm.GetPositonMods13mktm
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm
import joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm.SelectedDBMods13mktm

/**
 * Holds the list it renders and removes from that same object, so the caller's MutableList shrinks
 * too when a mod is deselected.
 */
class FavoritesAdapterMods13mktm(
    var contextMods13mktm: Context,
    var modsListMods13mktm: MutableList<ModMods13mktm>,
    val navControllerMods13mktm: NavController
) : RecyclerView.Adapter<FavoritesAdapterMods13mktm.FavoritesEnViewHolderMods13mktm>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoritesEnViewHolderMods13mktm {
        val inflater = LayoutInflater.from(contextMods13mktm)
        val view = inflater.inflate(R.layout.mod_cell_mods13mktm, parent, false)
        return FavoritesEnViewHolderMods13mktm(view)
    }

    override fun onBindViewHolder(holderMods13mktm: FavoritesEnViewHolderMods13mktm, position: Int) {
        // A non-recyclable holder is not reused for another row, so the toggle icon here only ever
        // needs switching to the selected state and is never reset.
        holderMods13mktm.setIsRecyclable(false)
        val mod = modsListMods13mktm[position]
        holderMods13mktm.txtTitleMods13mktm.text = modsListMods13mktm[position].title_defMods13mktm
        holderMods13mktm.txtDescMods13mktm.text = modsListMods13mktm[position].desc_defMods13mktm
        if (SelectedDBMods13mktm.checkModMods13mktm(mod)) {
            holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_selected_mods13mktm)
        }

        // The image is read from the assets folder under miracl/; if the file can't be opened the
        // IOException is dropped and the ImageView keeps whatever the layout gave it.
        try {
            val inputStream: InputStream =
                contextMods13mktm.assets.open("miracl/${modsListMods13mktm[position].imagesMods13mktm}")
            val drawable = Drawable.createFromStream(inputStream, null)
            inputStream.close()
            holderMods13mktm.imgModMods13mktm.setImageDrawable(drawable)
        } catch (_: IOException) {
        }

        holderMods13mktm.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The detail screen needs the index in the full list decoded from malinka.json,
                // not this adapter's position; a title not found there yields 0.
                val pos = GetPositonMods13mktm.getPositionFromTitleMods13mktm(modsListMods13mktm[position].title_defMods13mktm,contextMods13mktm)
                val bundle = bundleOf("position" to pos)
                // Any exception from navigate is dropped, so a failed navigation just leaves the
                // user on this screen.
                try {
                    navControllerMods13mktm.navigate(R.id.action_secondFragment_to_detailFragment, bundle)
                }
                catch (_:Exception){}
            }
        })

        holderMods13mktm.btnAddMods13mktm.setOnClickListener {
            if (SelectedDBMods13mktm.checkModMods13mktm(modsListMods13mktm[position])) {
                SelectedDBMods13mktm.removeItemMods13mktm(modsListMods13mktm[position])
                holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_mods13mktm)
                // Deselecting also drops the row from this list, so this view stops showing the
                // mod at once.
                removeItemMods13mktm(position)
            } else {
                SelectedDBMods13mktm.addItemMods13mktm(modsListMods13mktm[position])
                holderMods13mktm.btnAddMods13mktm.setImageResource(R.drawable.ic_add_selected_mods13mktm)
            }
        }
    }

    /**
     * Removes the first element equal to the one at the index, then rebinds every row; with three
     * mods, removing index 1 leaves a list of size 2.
     */
    fun removeItemMods13mktm(positionMods13mktm:Int){
        modsListMods13mktm.remove(modsListMods13mktm[positionMods13mktm])
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return modsListMods13mktm.size
    }



    class FavoritesEnViewHolderMods13mktm(itemViewMods13mktm: View) :
        RecyclerView.ViewHolder(itemViewMods13mktm) {
        var imgModMods13mktm: ImageView = itemViewMods13mktm.findViewById(R.id.img_mods13mktm)
        var txtTitleMods13mktm: TextView = itemViewMods13mktm.findViewById(R.id.txtTitle_mods13mktm)
        var txtDescMods13mktm: TextView = itemViewMods13mktm.findViewById(R.id.txtDesc_mods13mktm)
        var btnAddMods13mktm:ImageView = itemViewMods13mktm.findViewById(R.id.imgAdd_mods13mktm)
    }
}
