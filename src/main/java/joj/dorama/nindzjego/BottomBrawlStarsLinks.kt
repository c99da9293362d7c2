/*
 * Shows two tappable links that each open a web address from string resources through an
 * ACTION_VIEW intent. While its view exists, the fragment publishes itself through the companion
 * reference, which is set in onCreateView and cleared in onDestroyView.
 */
package joj.dorama.nindzjego

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import joj.dorama.nindzjego.databinding.FragmentBottomBrawlStarsLinksBinding

class BottomBrawlStarsLinks : Fragment(){

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brawlStarsLinksBinding : FragmentBottomBrawlStarsLinksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bottomBrawlStarsLinks = this
        brawlStarsLinksBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_brawl_stars_links, container, false)
        brawlStarsLinksBinding.brawlStarsPrivacy.setOnClickListener { goToBrawlStarsPrivacy() }
        brawlStarsLinksBinding.brawlStarsTerms.setOnClickListener { goToBrawlStarsTerms() }
        return brawlStarsLinksBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared reference only if it still points here, so a newer instance that
        // already took it over is left intact.
        if (bottomBrawlStarsLinks == this) bottomBrawlStarsLinks = null
    }

    private fun goToBrawlStarsTerms(){
        val brawlTermsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.brawl_stars_terms)))
        startActivity(brawlTermsIntent)
    }

    private fun goToBrawlStarsPrivacy(){
        val brawlPrivacyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.brawl_stars_privacy)))
        startActivity(brawlPrivacyIntent)
    }

    companion object{
        var bottomBrawlStarsLinks : BottomBrawlStarsLinks? = null
    }
}
