/*
 * Static helper that swaps the fragment in a given container of an AppCompatActivity. It adds the
 * change to the back stack and can apply one of four animation pairs. Every failure, including a
 * bad context or a zero container id, is caught and only printed. Because of this, callers never
 * see an exception and must not rely on the swap having happened.
 */
package app.model.state

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.rp.th.store.prod.R

class FragmentNavigator {
    companion object {
        @Synchronized
        fun replaceFragment(
            context: Context?,
            fragment: Fragment?,
            containerViewId: Int,
            animType: Int
        ) {
            try {
                // The context must be an AppCompatActivity; any other value, or null, fails this
                // cast and ends in the catch.
                val fragmentManager = (context as AppCompatActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Types 1 and 2 pick horizontal slide pairs and 4 and 5 vertical ones. Type 3, or
                // any other value, keeps the default transition.
                when (animType) {
                    1 -> transaction.setCustomAnimations(
                        R.anim.frag_exit_right,
                        R.anim.frag_enter_left
                    )
                    2 -> transaction.setCustomAnimations(
                        R.anim.frag_enter_right,
                        R.anim.frag_exit_left
                    )
                    4 -> transaction.setCustomAnimations(R.anim.slide_down, R.anim.slide_up)
                    5 -> transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                }

                if (containerViewId != 0) {
                    transaction.replace(containerViewId, fragment!!)
                    // The back stack entry is named after the fragment's class name, so pressing
                    // Back restores the fragment that was there before.
                    transaction.addToBackStack(fragment.javaClass.name)
                    transaction.commit()
                } else {
                    // This exception is caught just below, so a zero id only prints a stack trace
                    // and commits nothing.
                    throw IllegalArgumentException("Must use non-zero containerViewId")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
