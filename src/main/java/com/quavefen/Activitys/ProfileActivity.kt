/*
 * Shows the signed-in user's profile screen with name, ID, email, level progress, team leader and
 * wallet details, plus buttons to copy the ID or contract address, open withdrawal, join a team
 * and sign out. onCreate sets up the view binding and preference manager, calls load() once
 * straight away, and calls it again from the User.get_user listener. Each load() run refills the
 * text fields and then calls loadLevel, withdraw, team and exit. Those helpers attach click
 * listeners or wait on User and Wallet callbacks to update views, so views are only touched after
 * binding is set in onCreate.
 */
package com.quavefen.Activitys

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.quavefen.Dialog.AddTeamDialog
import com.quavefen.Others.SharedPreferenceManager
import com.quavefen.Services.User
import com.quavefen.Services.Wallet
import com.quavefen.ripcoin.Activity.DataClass.UserClass
import com.quavefen.ripcoin.databinding.ActivityProfileBinding
import com.quavefen.ui.withdraw.WithdrawActivity
import com.google.firebase.auth.FirebaseAuth

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferenceManager = SharedPreferenceManager(this)
        binding.imgCancel.setOnClickListener { onBackPressed() }
        load()
        // The listener calls load() again, so the fields are refilled from whatever User holds at
        // that moment. Every rerun also reattaches the click listeners and repeats the wallet
        // requests.
        User.get_user(this, object : User.UserListener { override fun user(userClass: UserClass) = load() })
    }

    fun load() {
        binding.profileIcon.setAddress(User.user_id)
        // invalidate asks the view to redraw so it picks up the address just set.
        binding.profileIcon.invalidate()
        val user = User.userClass
        // When User.userClass is null, the name, ID and email still come from the preference
        // lookups below, but the level section and this copy handler are skipped.
        if (user != null) {
            binding.tvUserName.text = user.user_name
            binding.tvUserID.text = user.user_id
            binding.tvEmail.text = user.email
            loadLevel(user)

            // UserID'yi kopyala
            binding.imgCopyUserID.setOnClickListener {
                // The handler copies user.user_id from this load() call. A view keeps only one
                // click listener, so the one set in withdraw's contract-address callback replaces
                // this handler once that callback runs.
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("user_id", user.user_id)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "user_id copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }

        // Runs after the block above, so stored preference values would replace what User.userClass
        // set; nothing stores these keys, so the User fields show.
        binding.tvUserName.text = sharedPreferenceManager.getString("user_name", User.user_name)
        binding.tvUserID.text = sharedPreferenceManager.getString("user_id", User.user_id)
        binding.tvEmail.text = sharedPreferenceManager.getString("email", User.email)
        binding.imgChangePassword.setOnClickListener { }
        binding.imgEditUserName.setOnClickListener { }
        // These three helpers run on every load(), so their requests and listeners are repeated on
        // each refresh.
        withdraw()
        team()
        exit()
    }

    private fun exit() {
        binding.cardExit.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            // The transition animation is suppressed, and the signed-out user's screens are cleared
            // from the back stack.
            val logout = Intent(this@ProfileActivity, LoginActivity_2::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(logout)
        }
    }

    private fun team() {
        // The leader from the cached user is shown first. The dialog's listener later swaps in the
        // chosen leader's user name without changing User.
        binding.tvLeader.text = User.userClass?.leader.toString()
        binding.cardTeam.setOnClickListener {
            val addTeamDialog = AddTeamDialog(this)
            addTeamDialog.setOnTeamListener(object : AddTeamDialog.onTeamListener {
                override fun onTeam(leader_status: Boolean, leader_user_name: String) {
                    binding.tvLeader.text = leader_user_name
                }
            })
            addTeamDialog.show()
        }
    }

    private fun loadLevel(user: UserClass) {
        // The stored level and exp values show only until the level_template callback rewrites
        // tvLevel and tvExp from the user object.
        binding.tvLevel.text = sharedPreferenceManager.getInt("level", user.level).toString()
        val exp = sharedPreferenceManager.getInt("exp", user.exp)
        binding.tvExp.text = "XP $exp"
        User.level_template(user.level, this, object : User.LevelListener {
            override fun level(level: Int, small: Int, very: Int) {
                // For example, very = 500 and user.exp = 320 give "XP 320/500", a bar filled 320
                // of 500, and "180 XP to level Up".
                binding.tvExp.text = "XP ${user.exp}/$very"
                binding.tvLevel.text = "Lvl.${user.level}"
                binding.pBarExp.max = very.toFloat()
                binding.pBarExp.progress = user.exp.toFloat()
                binding.tvRequiredExp.text = "${very - user.exp} XP to level Up"
                binding.tvNowLevel.text = user.level.toString()
                // tvNextLevel shows the level passed to the callback, while tvNowLevel shows
                // user.level.
                binding.tvNextLevel.text = level.toString()
            }
        })
    }

    fun withdraw() {
        // The card is hidden before the check, so it becomes visible and clickable only after
        // is_active_wallet reports true.
        binding.cardWithdraw.visibility = View.GONE
        Wallet.is_active_wallet(this@ProfileActivity, object : Wallet.IsActiveWalletListener {
            override fun onSucces(response: Boolean) {
                if (response) {
                    binding.cardWithdraw.visibility = View.VISIBLE
                    binding.cardWithdraw.setOnClickListener {
                        startActivity(
                            Intent(
                                this@ProfileActivity,
                                WithdrawActivity::class.java
                            )
                        )
                    }
                } else {
                    binding.cardWithdraw.visibility = View.GONE
                }
            }
        })
        Wallet.get_withdrawable_token(
            this@ProfileActivity,
            object : Wallet.WitdrawableTokenListener {
                @SuppressLint("SetTextI18n")
                override fun onSucces(tokenNumber: Int) {
                    // A tokenNumber of 42 is shown as "42 ANTc".
                    binding.tvAntfNumber.text = "" + tokenNumber + " ANTc"
                }

            })
        Wallet.get_contract_address(this, object : Wallet.GetContractListener {
            override fun onSucces(contract_address: String) {
                binding.tvContractAddress.text = contract_address
                binding.imgCopy.setOnClickListener {
                    copyTextToClipboard(this@ProfileActivity, contract_address)
                    Toast.makeText(this@ProfileActivity, "Copy", Toast.LENGTH_SHORT).show()
                }
                binding.cardContractAddress.setOnClickListener {
                    copyTextToClipboard(this@ProfileActivity, contract_address)
                    Toast.makeText(this@ProfileActivity, "Copy", Toast.LENGTH_SHORT).show()
                }
                // This copies User.user_id rather than the user object's ID and replaces the
                // handler that load() set on the same view.
                binding.imgCopyUserID.setOnClickListener {
                    copyTextToClipboard(this@ProfileActivity, User.user_id)
                    Toast.makeText(this@ProfileActivity, "Copy", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    fun copyTextToClipboard(context: Context, text: String) {
        // The clip uses the fixed label "Text", and setting it replaces whatever the clipboard
        // held before.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Text", text)
        clipboard.setPrimaryClip(clip)
    }
}
