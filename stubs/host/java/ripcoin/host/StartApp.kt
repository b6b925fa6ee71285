/*
 * The start (stubs/): the host's part, with Robolectric standing in for the Android device. It
 * starts the backend replacement on this machine, then the app's launcher activity; it follows each
 * activity that a screen starts, as Android would, and for each screen prints its visible texts and
 * saves a PNG under target/screens. Run: mvn -B test -Dtest=StartApp
 * -Dripcoin.port=N serves the backend on that port (default: a free one).
 * -Dripcoin.signin=mail:password:name signs that account in first (made in the sign-in stand-in and
 * held by the backend), so the splash opens the home screen instead of the login screen.
 * -Dripcoin.do="type:etEmail=a@b.co;tap:btnLogin;..." then runs a user's steps (type:<view id>=<text>,
 * tap:<view id> scrolls it into sight and touches its centre as a finger would, back, wait:<seconds>) on the screen shown or its topmost open dialog, showing the screen after
 * each, then any screen that the step started.
 * It also starts the Socket.IO stand-in on a free port and points the app's socket settings at it.
 * -Dripcoin.activity=<class> starts that activity of the app directly instead of the launcher (another
 * version's screen, such as com.quavefen.ripcoin.Activity.Activity.LoginActivity); an account signed in
 * first is then the app's current user (User.user_id), as the sign-in screens leave it.
 */
package ripcoin.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.Mining
import com.quavefen.Services.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import com.quavefen.ripcoin.Activity.Sockets.FinalTouchSocketHandler
import com.quavefen.ripcoin.Activity.Sockets.SocketHandler
import ripcoin.backend.BackendServer
import ripcoin.backend.SocketServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    private val outDir = File("target/screens").apply { mkdirs() }
    private var shown = 0
    /** The app's task: its activities, the one shown last. */
    private val task = ArrayList<ActivityController<out Activity>>()
    private val activity: Activity get() = task.last().get()

    @Test
    fun start() {
        val server = BackendServer.start(Integer.getInteger("ripcoin.port", 0))
        Mining.baseurl = server.url()
        println("backend replacement: ${server.url()}")
        val socket = SocketServer.start(0).serveTotalSupply(server)
        server.socketOpen = true
        SocketHandler.SOCKET_URL = socket.url()
        FinalTouchSocketHandler.SOCKET_URL = socket.url()
        println("Socket.IO stand-in: ${socket.url()}")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Device.prepare(context)
        Accounts.link(server)
        // Frames wait for the clock as on a device: left unpaused, each frame that an endless
        // animation asks for moves Robolectric's clock on by itself.
        ShadowChoreographer.setPaused(true)
        System.getProperty("ripcoin.signin")?.takeIf { it.isNotEmpty() }?.let { signIn(server, it) }

        val start = System.getProperty("ripcoin.activity").orEmpty()
        // A screen started directly finds the account as the sign-in screens leave it: the app's current user.
        if (start.isNotEmpty()) FirebaseAuth.getInstance().currentUser?.let { User.user_id = it.uid }
        open(if (start.isEmpty()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
             else Intent().setClassName(context, start))
        follow()
        for (step in System.getProperty("ripcoin.do").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("-- $step")
            act(step)
            show()
            follow()
        }
        socket.stop()
        server.stop()
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val previous = task.lastOrNull()?.pause()
        task.add(Robolectric.buildActivity(type, intent).setup())
        previous?.let { if (it.get().isFinishing) { it.stop().destroy(); task.remove(it) } else it.stop() }
        // A start that clears the task leaves only the screen started, as on a device.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (task.size > 1) task.removeAt(0).destroy()
        settle(Duration.ofSeconds(2))
        show()
    }

    /**
     * Lets the screen's own timers run (the splash moves on after 3.25 s), then starts what the
     * screen started, as Android would; true when another screen of the app came up.
     */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            settle(Duration.ofSeconds(4))
            val next = shadowOf(activity).nextStartedActivity ?: return moved
            when {
                // Play services' account picker: it answers with the account that the intent carries.
                next.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" ->
                    shadowOf(activity).receiveResult(next, Activity.RESULT_OK, next)
                next.component == null -> println("   starts outside the app: ${next.action} ${next.data}")
                else -> { open(next); moved = true }
            }
        }
    }

    /** One user step: type:<view id>=<text>, tap:<view id>, back, or wait:<seconds>. */
    private fun act(step: String) {
        val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "type" -> (view(arg.substringBefore('=')) as TextView).text = arg.substringAfter('=')
            "tap" -> tap(view(arg))
            "back" -> back()
            "wait" -> settle(Duration.ofSeconds(arg.toLong()))
            else -> error("unknown step: $step")
        }
        settle(Duration.ofSeconds(1))
    }

    /** Back closes the open dialog, else the screen, and the one below comes back as on a device. */
    private fun back() {
        dialog()?.let { it.onBackPressed(); return }
        activity.onBackPressed()
        settle(Duration.ofMillis(500))
        if (activity.isFinishing && task.size > 1) {
            task.removeAt(task.size - 1).pause().stop().destroy()
            task.last().restart().start().resume()
        }
    }

    /**
     * A finger's down and up at the centre of the view, through the window that shows it: a disabled
     * view takes no click, and a tap on a row's child that takes none reaches the row. As a finger
     * would, it first scrolls the view into sight through its scrolling parents and lets the screen settle.
     */
    private fun tap(target: View) {
        target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true)
        settle(Duration.ofMillis(500))
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val (x, y) = at[0] + target.width / 2f to at[1] + target.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            target.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The topmost dialog that still shows: one closed above another leaves the one below. */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun view(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return dialog()?.findViewById(id) ?: activity.findViewById(id) ?: error("no view $name on this screen")
    }

    private fun show() {
        shown++
        val name = activity.javaClass.simpleName
        println("== screen $shown: $name")
        texts(activity.window.decorView).forEach { println("   $it") }
        save(activity.window.decorView, File(outDir, "%02d-%s.png".format(shown, name)))
        dialog()?.let { d ->
            println("   dialog:")
            texts(d.window!!.decorView).forEach { println("     $it") }
            save(d.window!!.decorView, File(outDir, "%02d-%s-dialog.png".format(shown, name)))
        }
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
        // A Compose screen: the texts of its semantics nodes.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.replace('\n', ' ') } }
            .filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   PNG: ${file.path}")
    }
}
