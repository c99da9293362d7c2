package joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.paperdb.Paper

import joj.dorama.nindzjego.R

/**
 * Hosts the navigation graph of the mods list, the favourites and the detail screen, and keeps the
 * lists' scroll offsets while their views are destroyed on navigation.
 */
class kogdayxoditvecher : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SelectedDBMods13mktm stores the favourites with Paper.
        Paper.init(this)
        setContentView(R.layout.activity_main_mods13mktm)
    }

    companion object {
        // Fields, so that the setter below doesn't clash with a generated one.
        @JvmField
        var modsPositionMods13mktm = 0
        @JvmField
        var selectedPositionMods13mktm = 0

        fun setModsPositionMods13mktm(positionMods13mktm: Int) {
            modsPositionMods13mktm = positionMods13mktm
        }
    }
}
