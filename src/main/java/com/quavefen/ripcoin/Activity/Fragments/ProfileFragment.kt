/*
 * Shows the signed-in user's profile (name, id, email, level progress, team leader, withdrawable
 * balance and contract address) with copy-to-clipboard and sign-out actions. onCreateView captures
 * the host activity, then load fills views from the cached User.userClass, asks User.get_user for
 * fresh data and wires the withdraw, team and exit cards. Level, wallet and team data arrive later
 * through listener callbacks that write straight into binding. prefences and editor are assigned
 * only after load returns, so code reached from load must not read them.
 */
package com.quavefen.ripcoin.Activity.Fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.quavefen.Dialog.AddTeamDialog
import com.quavefen.Services.User
import com.quavefen.Services.Wallet
import com.quavefen.ripcoin.Activity.Activity.LoginActivity
import com.quavefen.ripcoin.Activity.DataClass.UserClass
import com.quavefen.ripcoin.databinding.FragmentProfileBinding
import com.quavefen.ui.withdraw.WithdrawActivity
import com.google.firebase.auth.FirebaseAuth

class ProfileFragment : Fragment() {
 lateinit var binding: FragmentProfileBinding
 lateinit var fragmentActivity: FragmentActivity
 val TAG = "ProfileFragment"
 lateinit var prefences: SharedPreferences
 lateinit var editor: SharedPreferences.Editor
 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View{
  binding= FragmentProfileBinding.inflate(layoutInflater)
  // fragmentActivity is lateinit and stays unset when activity is null; load and every listener
  // below read it.
  activity.let { if (it!=null) fragmentActivity=it }
  load()
  prefences = fragmentActivity.getSharedPreferences("User", Context.MODE_PRIVATE)
  editor = prefences.edit()
  return binding.root
 }
 fun load(){
  // invalidate forces the icon to redraw with the new address right away.
  binding.profileIcon.setAddress(User.user_id.toString())
  binding.profileIcon.invalidate()
  // When nothing is cached yet, these views stay empty and the copy icon gets no listener until a
  // later load.
  User.userClass?.let { user->
   binding.tvUserName.text=user.user_name.toString()
   binding.tvUserID.text=user.user_id.toString()
   binding.tvEmail.text=user.email.toString()
   loadLevel(user)
   binding.imgCopyUserID.setOnClickListener {
    val clipboard =
     fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("user_id", user.user_id.toString())
    clipboard.setPrimaryClip(clip)
    Toast.makeText(
     fragmentActivity,
     "user_id copied to clipboard",
     Toast.LENGTH_SHORT
    ).show()
   }

  }
  // The callback ignores its userClass argument and rereads User.userClass, so loadLevel can run
  // twice: once for the cached user and once here.
  User.get_user(fragmentActivity,object :User.UserListener{
   override fun user(userClass: UserClass) {
    User.userClass?.let { user->
        binding.tvUserName.text=user.user_name.toString()
        binding.tvUserID.text=user.user_id.toString()
        binding.tvEmail.text=user.email.toString()
        loadLevel(user)
    }

   }
  })

  binding.imgChangePassword.setOnClickListener {

  }
  binding.imgEditUserName.setOnClickListener {

  }
   withdraw()
   team()
   exit()
 }

 private fun exit() {
  binding.cardExit.setOnClickListener {
   // Signs out, opens LoginActivity and finishes the current activity, so Back cannot return to it.
   FirebaseAuth.getInstance().signOut()
   val intent = Intent(fragmentActivity, LoginActivity::class.java)
   intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

   fragmentActivity.startActivity(intent)
   fragmentActivity.finish()
  }

 }
 private fun team(){
  // Kotlin's toString on a null receiver yields "null", so that text shows when no user or leader
  // is cached.
  binding.tvLeader.text=User.userClass?.leader.toString()
  binding.cardTeam.setOnClickListener {
   val addTeamDialog=AddTeamDialog(fragmentActivity)
   addTeamDialog.setOnTeamListener(object :AddTeamDialog.onTeamListener{
    // Only the leader name is shown; leader_status is not used here.
    override fun onTeam(leader_status: Boolean, leader_user_name: String) {
     binding.tvLeader.text=leader_user_name
    }
   })
   addTeamDialog.show()
  }
 }
 private fun loadLevel(user: UserClass) {
  User.level_template(user.level,fragmentActivity,object :User.LevelListener{
   // Example: user.exp 40 and very 100 give "XP 40/100", a bar at 40 of 100 and "60 XP to level
   // Up"; level fills the next-level label, and small is not used.
   override fun level(level: Int, small: Int, very: Int) {
    binding.tvExp.text = "XP ${user.exp}/$very"
    binding.tvLevel.text = "Lvl.${user.level}"
    binding.pBarExp.max =very.toFloat()
    binding.pBarExp.progress =user.exp.toFloat()
    binding.tvRequiredExp.text ="${very-user.exp} XP to level Up"
    binding.tvNowLevel.text =user.level.toString()
    binding.tvNextLevel.text = level.toString()
   }
  })

 }
 fun withdraw(){
  // The card stays hidden until is_active_wallet reports true, so WithdrawActivity cannot be
  // opened before that answer arrives.
  binding.cardWithdraw.visibility=View.GONE
  Wallet.is_active_wallet(fragmentActivity,object :Wallet.IsActiveWalletListener{
   override fun onSucces(response: Boolean) {
    if (response){
     binding.cardWithdraw.visibility=View.VISIBLE
     binding.cardWithdraw.setOnClickListener {
      val intent= Intent(fragmentActivity,WithdrawActivity::class.java)
      fragmentActivity.startActivity(intent)
     }
    }else{
     binding.cardWithdraw.visibility=View.GONE
    }
   }
  })
  Wallet.get_withdrawable_token(fragmentActivity,object :Wallet.WitdrawableTokenListener{
   override fun onSucces(tokenNumber: Int) {
    // The count shown is the integer the wallet service returns, with no formatting.
    binding.tvAntfNumber.text="$tokenNumber ANTc"
   }
  })
  Wallet.get_contract_address(fragmentActivity,object :Wallet.GetContractListener{
   override fun onSucces(contract_address: String) {
    binding.tvContractAddress.text=contract_address
    // The icon and the whole card copy the same address, and both are wired only after the address
    // has loaded.
    binding.imgCopy.setOnClickListener {
     copyTextToClipboard(fragmentActivity,contract_address)
     Toast.makeText(fragmentActivity, "Copy", Toast.LENGTH_SHORT).show()
    }
    binding.cardContractAddress.setOnClickListener {
     copyTextToClipboard(fragmentActivity,contract_address)
     Toast.makeText(fragmentActivity, "Copy", Toast.LENGTH_SHORT).show()
    }
   }
  })
 }
 /**
  * Copies text under the clip label "Text"; callers show their own toast.
  */
 fun copyTextToClipboard(context: Context, text: String) {
  val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val clip = ClipData.newPlainText("Text", text)
  clipboard.setPrimaryClip(clip)

 }
}
