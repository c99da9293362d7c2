package androidx.databinding

import android.view.View

import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.databinding.ActivityBrawlStarsBinding
import joj.dorama.nindzjego.databinding.FragmentBottomBrawlStarsLinksBinding
import joj.dorama.nindzjego.databinding.FragmentBrawlVideoBinding

/**
 * The per-app mapper that the Android build generates and DataBindingUtil creates: it gives the
 * binding of each layout that the app inflates through DataBindingUtil.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_brawl_stars -> ActivityBrawlStarsBinding(bindingComponent, view)
            R.layout.fragment_brawl_video -> FragmentBrawlVideoBinding(bindingComponent, view)
            R.layout.fragment_bottom_brawl_stars_links -> FragmentBottomBrawlStarsLinksBinding(bindingComponent, view)
            else -> null
        }

    // Only a <merge> layout binds several roots, and the app has none.
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
