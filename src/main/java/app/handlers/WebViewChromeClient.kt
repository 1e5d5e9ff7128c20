/*
 * Shows and hides full-screen custom views, such as web video, for a WebView, and handles page
 * titles. Which host is used is fixed by the constructor: kind 0 holds a WebViewActivity directly,
 * and kind 1 holds a SoftReference to an Activity. onShowCustomView saves the window's system UI
 * visibility and requested orientation, lays the view over the decor view and applies new UI
 * flags. onHideCustomView removes the view, restores both saved values and notifies the stored
 * callback. A show while a view is already displayed hides it instead of replacing it.
 */
package app.handlers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.quatanix.presenter.WebViewActivity
import java.lang.ref.SoftReference

public class WebViewChromeClient : WebChromeClient {
    /**
     * Set only by the constructors, to 0 or 1. Every override casts host according to this value.
     */
    public val kind: Int
    public val host: Any


    public constructor(activity: WebViewActivity) : super() {
        kind = 0
        host = activity
    }

    /**
     * When the referenced activity has been collected, get() returns null and every kind 1 branch
     * does nothing or returns null.
     */
    public constructor(ref: SoftReference<*>) : super() {
        kind = 1
        host = ref
    }

    /**
     * Non-null only while a custom view is on screen. The saved fields hold what onHideCustomView
     * restores.
     */
    public var customView: View? = null
    public var customViewCallback: WebChromeClient.CustomViewCallback? = null
    public var savedOrientation: Int = 0
    public var savedSystemUiVisibility: Int = 0

    /**
     * A poster is decoded from a fixed drawable resource only while a custom view is shown;
     * otherwise null is returned.
     */
    public override fun getDefaultVideoPoster(): Bitmap? {
        return when (kind) {
            0 ->
                if (customView != null)
                    BitmapFactory.decodeResource(
                        (host as WebViewActivity).getApplicationContext().getResources(),
                        2130837573
                    )
                else null

            else -> {
                val activity = (host as SoftReference<*>).get() as Activity?
                return if (activity == null) null
                else if (customView == null) null
                else run {
                    BitmapFactory.decodeResource(activity.getResources(), 2130837573)
                }

            }
        }
    }

    /**
     * Kind 0 assumes a prior show, because the decor view cast and the callback assertion both
     * throw otherwise. Kind 1 resets nothing when the activity is gone or its decor view is not a
     * FrameLayout, so customView stays set.
     */
    public override fun onHideCustomView() {
        when (kind) {
            0 -> {
                val activity = host as WebViewActivity
                val decorView = activity.getWindow().getDecorView() as FrameLayout
                decorView.removeView(customView)
                customView = null
                activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility)
                activity.setRequestedOrientation(savedOrientation)

                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }

            else -> {
                val activity = (host as SoftReference<*>).get() as Activity?
                if (activity != null) {
                    val decorView =
                        activity.getWindow().getDecorView() as? FrameLayout
                    if (decorView != null) {


                        decorView.removeView(customView)

                        customView = null

                        activity.getWindow().getDecorView()
                            .setSystemUiVisibility(savedSystemUiVisibility)

                        activity.setRequestedOrientation(savedOrientation)

                        customViewCallback?.onCustomViewHidden()

                        customViewCallback = null

                    }
                }
            }
        }
    }

    /**
     * Only kind 0 puts the page title on the activity's toolbar, and only when its binding exists.
     */
    public override fun onReceivedTitle(view: WebView, title: String) {
        when (kind) {
            0 -> {
                val webBinding = (host as WebViewActivity).binding


                if (webBinding != null) {
                    val toolbar: Toolbar? = webBinding.toolbar
                    toolbar?.setTitle(title)


                }
            }

            else -> {
                super.onReceivedTitle(view, title)
            }
        }


    }

    public override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        when (kind) {
            0 -> {
                // A second show request while a view is displayed only hides the current one; the
                // new view is not shown.
                if (customView != null) {
                    onHideCustomView()
                } else {
                    customView = view
                    val activity = host as WebViewActivity
                    // The system UI flags and orientation are saved before anything changes, so
                    // hide can restore them.
                    savedSystemUiVisibility =
                        activity.getWindow().getDecorView().getSystemUiVisibility()

                    val requestedOrientation = activity.getRequestedOrientation()
                    savedOrientation = requestedOrientation
                    customViewCallback = callback

                    val decorView = activity.getWindow().getDecorView() as FrameLayout
                    decorView.addView(customView, FrameLayout.LayoutParams(-1, -1))
                    activity.getWindow().getDecorView().setSystemUiVisibility(3846)
                }
            }

            else -> {
                val activity = (host as SoftReference<*>).get() as Activity?
                if (activity != null) {
                    if (customView != null) {
                        onHideCustomView()
                    } else {
                        customView = view
                        val decorView = activity.getWindow().getDecorView()


                        // If the decor view is not a FrameLayout, the state is still recorded but
                        // the view is never added.
                        val frameLayout = decorView as? FrameLayout

                        savedSystemUiVisibility =
                            activity.getWindow().getDecorView().getSystemUiVisibility()

                        val requestedOrientation = activity.getRequestedOrientation()
                        savedOrientation = requestedOrientation
                        customViewCallback = callback
                        frameLayout?.addView(customView, FrameLayout.LayoutParams(-1, -1))
                        activity.getWindow().getDecorView()
                            .setSystemUiVisibility(3846)
                    }
                }
            }
        }
    }
}
