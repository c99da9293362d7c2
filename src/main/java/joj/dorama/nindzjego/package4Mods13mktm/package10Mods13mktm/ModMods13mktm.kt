/*
 * Holds one mod record as Gson reads it from the JSON, with each field bound to the key in its
 * SerializedName annotation.
 */
package joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm

import com.google.gson.annotations.SerializedName

data class ModMods13mktm (
    @SerializedName("6s81f2")
    var imagesMods13mktm:String,
    @SerializedName("6s81t3")
    var fileMods13mktm:String,
    @SerializedName("6s81d4")
    var title_defMods13mktm:String,
    @SerializedName("6s81i1")
    var desc_defMods13mktm:String
)
