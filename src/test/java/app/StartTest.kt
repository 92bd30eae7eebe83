/*
 * Robolectric checks of which screen HomeActivity opens first, with the harness reset before each
 * test. With nothing stored it shows LoginFragment with the version text and a non-empty
 * application api. With a stored login it shows HomeFragment holding that login's access token.
 */
package app

import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import login.ui.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppHarness.reset()

    @Test
    fun withNothingStoredTheLoginScreenShows() {
        val activity = AppHarness.launch().get()
        val login = AppHarness.shown(activity) as LoginFragment
        assertEquals("Version 1.0", login.fragmentLoginBinding.txtVersion.text.toString())
        assertTrue(OrderflowApplication.context.api.toString().isNotEmpty())
    }

    @Test
    fun withAStoredLoginTheHomeScreenShows() {
        // Only the token, redirect URL and menu id are given; the other fields take the model's
        // defaults.
        AppHarness.storeLogin(LoginResponseModel(accessToken = "t", redirectUrl = "http://127.0.0.1/orders", storeMenuId = 0))
        val activity = AppHarness.launch().get()
        val home = AppHarness.shown(activity) as HomeFragment
        assertEquals("t", home.loginResponse?.accessToken)
    }
}
