/*
 * Shows a looping video from the app's raw resources inside a fragment. onCreateView stores this
 * fragment in the companion field, inflates the data-binding layout and then calls startBrawlVideo
 * before returning the root view. The binding must exist before startBrawlVideo runs, because that
 * method reads the VideoView from it.
 */
package joj.dorama.nindzjego

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import joj.dorama.nindzjego.databinding.FragmentBrawlVideoBinding

class BrawlVideoFragment : Fragment() {
    companion object {
        /**
         * Set on every onCreateView to the fragment whose view was created last; it is one static
         * reference shared by all instances.
         */
        var brawlVideoInstance : BrawlVideoFragment? = null
    }
    lateinit var brawlVideoBinding : FragmentBrawlVideoBinding
    lateinit var brawlVideoView : VideoView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        brawlVideoInstance = this
        brawlVideoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_brawl_video, container, false)
    startBrawlVideo()
        return brawlVideoBinding.root
    }

    // Plays the bundled raw video in a loop.
    fun startBrawlVideo() {
        brawlVideoBinding.apply {
            brawlVideoView = brawlVideo
            brawlVideoView.setOnPreparedListener {
                it.isLooping = true
            }
            brawlVideoView.setVideoURI(Uri.parse(
                BRAWL_RAW + brawlVideoView.context?.packageName + "/" + R.raw.koroli
            ))
            brawlVideoView.start()
        }
    }
}
