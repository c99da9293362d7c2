/*
 * Keeps the saved mods as one list in Paper storage under the key "mod". Every change reads the
 * whole list, edits it and writes it back. Removing and checking use data class equality, so all
 * four fields must match. Adding does not skip duplicates, and removing drops only the first
 * match.
 */
package joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm

import io.paperdb.Paper

import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm

class SelectedDBMods13mktm {
    companion object{

        fun addItemMods13mktm(modMods13mktm:ModMods13mktm){
            val listMods = getModsMods13mktm()

            listMods.add(modMods13mktm)
            saveModsMods13mktm(listMods)

        }

        fun removeItemMods13mktm(modMods13mktm: ModMods13mktm){
            val listMods = getModsMods13mktm().toMutableList()

            listMods.remove(modMods13mktm)
            saveModsMods13mktm(listMods)

        }

        fun saveModsMods13mktm(modMods13mktms:List<ModMods13mktm>){

            Paper.book().write("mod", modMods13mktms)
        }

        fun getModsMods13mktm() : MutableList<ModMods13mktm>{

            // Returns an empty list when nothing is stored yet.
            return Paper.book().read("mod", mutableListOf<ModMods13mktm>())

        }
        fun checkModMods13mktm(modMods13mktm: ModMods13mktm): Boolean{

            return getModsMods13mktm().contains(modMods13mktm)
        }
    }
}
