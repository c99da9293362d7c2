/*
 * Finds the two link texts by id once, when the binding is built over the inflated root.
 */
package joj.dorama.nindzjego.databinding

import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingComponent

import joj.dorama.nindzjego.R

/**
 * Binding of fragment_bottom_brawl_stars_links, the paywall's privacy and terms links.
 */
class FragmentBottomBrawlStarsLinksBinding(bindingComponent: DataBindingComponent?, root: View) :
    PlainLayoutBinding(bindingComponent, root) {
    /**
     * A missing id throws here rather than later, since the null fails the non-null type.
     */
    val brawlStarsPrivacy: TextView = root.findViewById(R.id.brawlStarsPrivacy)
    val brawlStarsTerms: TextView = root.findViewById(R.id.brawlStarsTerms)
}
