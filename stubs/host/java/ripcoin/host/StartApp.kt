/*
 * The start (stubs/): the host's part, with Robolectric standing in for the Android device. It
 * starts the backend replacement on this machine, then the app's launcher activity; it follows each
 * activity that a screen starts, as Android would, and for each screen prints its visible texts and
 * saves a PNG under target/screens. Run: mvn -B test -Dtest=StartApp
 * -Dripcoin.port=N serves the backend on that port (default: a free one).
 * -Dripcoin.signin=mail:password:name signs that account in first (made in the sign-in stand-in and
 * held by the backend), so the splash opens the home screen instead of the login screen.
 */
package ripcoin.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.Mining
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ripcoin.backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(Integer.getInteger("ripcoin.port", 0))
        Mining.baseurl = server.url()
        println("backend replacement: ${server.url()}")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Device.prepare(context)
        System.getProperty("ripcoin.signin")?.takeIf { it.isNotEmpty() }?.let { signIn(server, it) }

        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val outDir = File("target/screens").apply { mkdirs() }
        var n = 1
        while (intent != null && n <= 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(Duration.ofSeconds(2))
            val name = type.simpleName
            println("== screen $n: $name")
            texts(activity.window.decorView).forEach { println("   $it") }
            val file = File(outDir, "%02d-%s.png".format(n, name))
            save(activity, file)
            println("   PNG: ${file.path}")
            // Lets the screen's own timers run (the splash moves on after 3.25 s).
            settle(Duration.ofSeconds(4))
            intent = shadowOf(activity).nextStartedActivity
            n++
        }
        server.stop()
    }

    private fun signIn(server: BackendServer, account: String) {
        val (mail, password, name) = account.split(":").let { Triple(it[0], it[1], it.getOrElse(2) { "demo_user" }) }
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(mail, password)
        settle(Duration.ofMillis(200))
        server.addUser(auth.currentUser!!.uid, name, mail, 1000.0)
        println("signed in: $mail (${auth.currentUser!!.uid})")
    }

    /** Runs the main looper and the clock forward in steps, giving network answers time to come. */
    private fun settle(time: Duration) {
        val step = Duration.ofMillis(50)
        var left = time
        while (!left.isNegative && !left.isZero) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
            left = left.minus(step)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
