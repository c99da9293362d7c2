/*
 * Finds the single video view by id when the binding is built.
 */
package joj.dorama.nindzjego.databinding

import android.view.View
import android.widget.VideoView

import androidx.databinding.DataBindingComponent

import joj.dorama.nindzjego.R

/**
 * Binding of fragment_brawl_video, the paywall's looping video.
 */
class FragmentBrawlVideoBinding(bindingComponent: DataBindingComponent?, root: View) :
    PlainLayoutBinding(bindingComponent, root) {
    /**
     * Throws at construction if the layout lacks this id.
     */
    val brawlVideo: VideoView = root.findViewById(R.id.brawlVideo)
}
