/*
 * Finds where a mod sits in the list decoded from the malinka.json asset by matching its title,
 * and re-reads and parses the asset on every call.
 */
package joj.dorama.nindzjego.package2Mods13mktm.package8Mods13mktm

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.Charset

import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm

object GetPositonMods13mktm {
    /**
     * Scans in file order and returns the first match; a missing title also returns 0, the same as
     * the first entry. With titles A, B, C, "C" gives 2 and "Z" gives 0.
     */
    fun getPositionFromTitleMods13mktm(titleMods13mktm: String, context: Context): Int {
        var index = 0
        for (mod in getModsMods13mktm(context)) {
            if (titleMods13mktm == mod.title_defMods13mktm) {
                return index
            }
            index++
        }
        return 0
    }

    fun loadJSONFromAssetMods13mktm(contextMods13mktm: Context): String? {
        val json: String?
        try {
            val inputStream = contextMods13mktm.assets.open("malinka.json")
            // Reads available() bytes in one call and decodes them with the default charset; an
            // IOException returns null.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        Log.d("JsonDebug", "json get")
        return json
    }

    fun getModsMods13mktm(contextMods13mktm: Context): MutableList<ModMods13mktm> {
        val listModsMods13mktm = Gson().fromJson<List<ModMods13mktm>>(
            loadJSONFromAssetMods13mktm(contextMods13mktm),
            object : TypeToken<List<ModMods13mktm>>() {}.type
        )
        return listModsMods13mktm.toMutableList()
    }
}
