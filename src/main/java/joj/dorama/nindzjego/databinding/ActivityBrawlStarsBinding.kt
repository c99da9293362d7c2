/*
 * Finds the paywall's image, two texts and plain view by id once, when the binding is built.
 */
package joj.dorama.nindzjego.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent

import joj.dorama.nindzjego.R

/**
 * Binding of activity_brawl_stars, the paywall.
 */
class ActivityBrawlStarsBinding(bindingComponent: DataBindingComponent?, root: View) :
    PlainLayoutBinding(bindingComponent, root) {
    /**
     * A missing id throws at construction, because findViewById's null fails these non-null
     * properties.
     */
    val brawlStarsGif: ImageView = root.findViewById(R.id.brawlStarsGif)
    val brawlTopText: TextView = root.findViewById(R.id.brawlTopText)
    val brawlBotText: TextView = root.findViewById(R.id.brawlBotText)
    val brawlBlocker: View = root.findViewById(R.id.brawlBlocker)
}
