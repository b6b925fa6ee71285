/*
 * Turns layout resource ids and view tags into binding objects for 35 layouts. A resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small private number, and the single-view
 * getDataBinder switches on that number. The root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId runs the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps variable
 * ids to names through InnerBrLookup. The two tables and the switch cover the same set of layouts
 * and tag strings, so they must be edited together.
 */
package com.quavefen.ripcoin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.databinding.ActivityLoginBindingImpl;
import com.quavefen.ripcoin.databinding.ActivityMainBindingImpl;
import com.quavefen.ripcoin.databinding.ActivityRegisterBindingImpl;
import com.quavefen.ripcoin.databinding.ActivitySplashScreenBindingImpl;
import com.quavefen.ripcoin.databinding.ActivityTestBindingImpl;
import com.quavefen.ripcoin.databinding.BallonWithdrawRightBindingImpl;
import com.quavefen.ripcoin.databinding.ContentKazancDetayBindingImpl;
import com.quavefen.ripcoin.databinding.DialogAddTeamBindingImpl;
import com.quavefen.ripcoin.databinding.DialogAdsBindingImpl;
import com.quavefen.ripcoin.databinding.DialogChatBindingImpl;
import com.quavefen.ripcoin.databinding.DialogEdittextBindingImpl;
import com.quavefen.ripcoin.databinding.DialogForgotPasswordBindingImpl;
import com.quavefen.ripcoin.databinding.DialogHaberBindingImpl;
import com.quavefen.ripcoin.databinding.DialogKazancDetayBindingImpl;
import com.quavefen.ripcoin.databinding.DialogKuponBindingImpl;
import com.quavefen.ripcoin.databinding.DialogProggresBindingImpl;
import com.quavefen.ripcoin.databinding.DialogQuestionBindingImpl;
import com.quavefen.ripcoin.databinding.DialogSetReferenceBindingImpl;
import com.quavefen.ripcoin.databinding.DialogSetUserNameBindingImpl;
import com.quavefen.ripcoin.databinding.DialogSikcaSorulanBindingImpl;
import com.quavefen.ripcoin.databinding.DialogStakeBindingImpl;
import com.quavefen.ripcoin.databinding.DialogTransactionsBindingImpl;
import com.quavefen.ripcoin.databinding.DialogUpdateBindingImpl;
import com.quavefen.ripcoin.databinding.DialogWalletDetailsBindingImpl;
import com.quavefen.ripcoin.databinding.DialogWebViewBindingImpl;
import com.quavefen.ripcoin.databinding.FragmentKazancBindingImpl;
import com.quavefen.ripcoin.databinding.FragmentKazancList2BindingImpl;
import com.quavefen.ripcoin.databinding.FragmentRankBindingImpl;
import com.quavefen.ripcoin.databinding.FragmentReferansBindingImpl;
import com.quavefen.ripcoin.databinding.ItemCryptoBindingImpl;
import com.quavefen.ripcoin.databinding.ItemNewsBindingImpl;
import com.quavefen.ripcoin.databinding.ItemPackageBindingImpl;
import com.quavefen.ripcoin.databinding.ItemPackageListBindingImpl;
import com.quavefen.ripcoin.databinding.ItemQuestionWalletBindingImpl;
import com.quavefen.ripcoin.databinding.ItemRankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. All state is static, is filled in by static
 * initializers, and is only read afterward, so instances carry no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers run from 1 to 35 with no gaps or repeats. The value 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 4;

  private static final int LAYOUT_ACTIVITYTEST = 5;

  private static final int LAYOUT_BALLONWITHDRAWRIGHT = 6;

  private static final int LAYOUT_CONTENTKAZANCDETAY = 7;

  private static final int LAYOUT_DIALOGADDTEAM = 8;

  private static final int LAYOUT_DIALOGADS = 9;

  private static final int LAYOUT_DIALOGCHAT = 10;

  private static final int LAYOUT_DIALOGEDITTEXT = 11;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 12;

  private static final int LAYOUT_DIALOGHABER = 13;

  private static final int LAYOUT_DIALOGKAZANCDETAY = 14;

  private static final int LAYOUT_DIALOGKUPON = 15;

  private static final int LAYOUT_DIALOGPROGGRES = 16;

  private static final int LAYOUT_DIALOGQUESTION = 17;

  private static final int LAYOUT_DIALOGSETREFERENCE = 18;

  private static final int LAYOUT_DIALOGSETUSERNAME = 19;

  private static final int LAYOUT_DIALOGSIKCASORULAN = 20;

  private static final int LAYOUT_DIALOGSTAKE = 21;

  private static final int LAYOUT_DIALOGTRANSACTIONS = 22;

  private static final int LAYOUT_DIALOGUPDATE = 23;

  private static final int LAYOUT_DIALOGWALLETDETAILS = 24;

  private static final int LAYOUT_DIALOGWEBVIEW = 25;

  private static final int LAYOUT_FRAGMENTKAZANC = 26;

  private static final int LAYOUT_FRAGMENTKAZANCLIST2 = 27;

  private static final int LAYOUT_FRAGMENTRANK = 28;

  private static final int LAYOUT_FRAGMENTREFERANS = 29;

  private static final int LAYOUT_ITEMCRYPTO = 30;

  private static final int LAYOUT_ITEMNEWS = 31;

  private static final int LAYOUT_ITEMPACKAGE = 32;

  private static final int LAYOUT_ITEMPACKAGELIST = 33;

  private static final int LAYOUT_ITEMQUESTIONWALLET = 34;

  /**
   * At 35, LAYOUT_ITEMRANK is the highest number and matches the initial capacity of both lookup
   * tables. A new layout would take 36 and would also need a case in the switch and entries in
   * both tables.
   */
  private static final int LAYOUT_ITEMRANK = 35;

  /**
   * Maps a layout resource id to its private number and is sized for the 35 entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are R.layout resource ids and values are the private numbers above. A resource id not
    // put here reads back as 0, which makes both getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ballon_withdraw_right, LAYOUT_BALLONWITHDRAWRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_kazanc_detay, LAYOUT_CONTENTKAZANCDETAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_team, LAYOUT_DIALOGADDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads, LAYOUT_DIALOGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat, LAYOUT_DIALOGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_haber, LAYOUT_DIALOGHABER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kazanc_detay, LAYOUT_DIALOGKAZANCDETAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kupon, LAYOUT_DIALOGKUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_proggres, LAYOUT_DIALOGPROGGRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_reference, LAYOUT_DIALOGSETREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_user_name, LAYOUT_DIALOGSETUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sikca_sorulan, LAYOUT_DIALOGSIKCASORULAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake, LAYOUT_DIALOGSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transactions, LAYOUT_DIALOGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_details, LAYOUT_DIALOGWALLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kazanc, LAYOUT_FRAGMENTKAZANC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kazanc_list_2, LAYOUT_FRAGMENTKAZANCLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referans, LAYOUT_FRAGMENTREFERANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto, LAYOUT_ITEMCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_list, LAYOUT_ITEMPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_wallet, LAYOUT_ITEMQUESTIONWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.item_news looks
   * up 31, the tag must be "layout/item_news_0", and an ItemNewsBindingImpl wrapping component and
   * view is returned. A layout missing from the table gives null, while a known layout with a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A lookup miss yields 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test is true exactly when layoutId was put in the
    // table.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view with an unknown layoutId
      // still returns null, but with a known one it throws NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can hold, from 1 to 35, has a case below, and each case either
      // returns or throws. Control therefore reaches the final return null only when the outer
      // test fails, which is why no default branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails the match instead of raising ClassCastException. The string must be
          // identical to the key for this layout in InnerLayoutIdLookup.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message carries the received tag's string form. For example, passing an
          // activity_main root with the activity_login id reports "Received:
          // layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLONWITHDRAWRIGHT: {
          if ("layout/ballon_withdraw_right_0".equals(tag)) {
            return new BallonWithdrawRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ballon_withdraw_right is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTKAZANCDETAY: {
          if ("layout/content_kazanc_detay_0".equals(tag)) {
            return new ContentKazancDetayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_kazanc_detay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTEAM: {
          if ("layout/dialog_add_team_0".equals(tag)) {
            return new DialogAddTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_team is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADS: {
          if ("layout/dialog_ads_0".equals(tag)) {
            return new DialogAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHAT: {
          if ("layout/dialog_chat_0".equals(tag)) {
            return new DialogChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edittext_0".equals(tag)) {
            return new DialogEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgot_password_0".equals(tag)) {
            return new DialogForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHABER: {
          if ("layout/dialog_haber_0".equals(tag)) {
            return new DialogHaberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_haber is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKAZANCDETAY: {
          if ("layout/dialog_kazanc_detay_0".equals(tag)) {
            return new DialogKazancDetayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kazanc_detay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKUPON: {
          if ("layout/dialog_kupon_0".equals(tag)) {
            return new DialogKuponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGGRES: {
          if ("layout/dialog_proggres_0".equals(tag)) {
            return new DialogProggresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_proggres is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTION: {
          if ("layout/dialog_question_0".equals(tag)) {
            return new DialogQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETREFERENCE: {
          if ("layout/dialog_set_reference_0".equals(tag)) {
            return new DialogSetReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUSERNAME: {
          if ("layout/dialog_set_user_name_0".equals(tag)) {
            return new DialogSetUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIKCASORULAN: {
          if ("layout/dialog_sikca_sorulan_0".equals(tag)) {
            return new DialogSikcaSorulanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sikca_sorulan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTAKE: {
          if ("layout/dialog_stake_0".equals(tag)) {
            return new DialogStakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stake is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONS: {
          if ("layout/dialog_transactions_0".equals(tag)) {
            return new DialogTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETDETAILS: {
          if ("layout/dialog_wallet_details_0".equals(tag)) {
            return new DialogWalletDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKAZANC: {
          if ("layout/fragment_kazanc_0".equals(tag)) {
            return new FragmentKazancBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kazanc is invalid. Received: " + tag);
        }
        // The tag keeps the layout name's own _2 and then appends _0, giving
        // "layout/fragment_kazanc_list_2_0". Both suffixes must be present for a match.
        case  LAYOUT_FRAGMENTKAZANCLIST2: {
          if ("layout/fragment_kazanc_list_2_0".equals(tag)) {
            return new FragmentKazancList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kazanc_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERANS: {
          if ("layout/fragment_referans_0".equals(tag)) {
            return new FragmentReferansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRYPTO: {
          if ("layout/item_crypto_0".equals(tag)) {
            return new ItemCryptoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGELIST: {
          if ("layout/item_package_list_0".equals(tag)) {
            return new ItemPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONWALLET: {
          if ("layout/item_question_wallet_0".equals(tag)) {
            return new ItemQuestionWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, and the caller gets
    // null rather than an exception.
    return null;
  }

  /**
   * Takes several root views for one layout id, but inspects only views[0] and only its tag. A
   * null or empty array returns null, and so does an unknown id. A known id whose first view has
   * no tag throws, and every other case also returns null because no branch here constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before the lookup so that views[0] is never read from an empty array,
    // which would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown, none of the views is touched.
    if(localizedLayoutId > 0) {
      // views[0] must be non-null when the id is known, because a null first element throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses getDataBinder's tag check by mapping a tag such as "layout/item_rank_0" to
   * R.layout.item_rank through InnerLayoutIdLookup. It returns 0 for a null or unrecognized tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and simply miss. The early return makes the null case
    // explicit and also avoids touching InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here runs InnerLayoutIdLookup's static initializer. The 35-entry
    // map is therefore built on the first call rather than when DataBinderMapperImpl itself is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag with no entry is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Id 0 gives "_all", matching BR._all, and any other id
   * gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one fresh instance of the library's base-adapters
   * mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares the simple name DataBinderMapperImpl
    // with this one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a separate nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, and it must stay in step with BR, whose sole constant _all is also
      // 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, built on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 35 for the entries below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is exactly the tag string that the matching case in getDataBinder compares
      // against, so a tag that getLayoutId resolves is also accepted there for the same layout.
      // Changing one string without the other breaks that pairing.
      sKeys.put("layout/activity_login_0", com.quavefen.ripcoin.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quavefen.ripcoin.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.quavefen.ripcoin.R.layout.activity_register);
      sKeys.put("layout/activity_splash_screen_0", com.quavefen.ripcoin.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_test_0", com.quavefen.ripcoin.R.layout.activity_test);
      sKeys.put("layout/ballon_withdraw_right_0", com.quavefen.ripcoin.R.layout.ballon_withdraw_right);
      sKeys.put("layout/content_kazanc_detay_0", com.quavefen.ripcoin.R.layout.content_kazanc_detay);
      sKeys.put("layout/dialog_add_team_0", com.quavefen.ripcoin.R.layout.dialog_add_team);
      sKeys.put("layout/dialog_ads_0", com.quavefen.ripcoin.R.layout.dialog_ads);
      sKeys.put("layout/dialog_chat_0", com.quavefen.ripcoin.R.layout.dialog_chat);
      sKeys.put("layout/dialog_edittext_0", com.quavefen.ripcoin.R.layout.dialog_edittext);
      sKeys.put("layout/dialog_forgot_password_0", com.quavefen.ripcoin.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_haber_0", com.quavefen.ripcoin.R.layout.dialog_haber);
      sKeys.put("layout/dialog_kazanc_detay_0", com.quavefen.ripcoin.R.layout.dialog_kazanc_detay);
      sKeys.put("layout/dialog_kupon_0", com.quavefen.ripcoin.R.layout.dialog_kupon);
      sKeys.put("layout/dialog_proggres_0", com.quavefen.ripcoin.R.layout.dialog_proggres);
      sKeys.put("layout/dialog_question_0", com.quavefen.ripcoin.R.layout.dialog_question);
      sKeys.put("layout/dialog_set_reference_0", com.quavefen.ripcoin.R.layout.dialog_set_reference);
      sKeys.put("layout/dialog_set_user_name_0", com.quavefen.ripcoin.R.layout.dialog_set_user_name);
      sKeys.put("layout/dialog_sikca_sorulan_0", com.quavefen.ripcoin.R.layout.dialog_sikca_sorulan);
      sKeys.put("layout/dialog_stake_0", com.quavefen.ripcoin.R.layout.dialog_stake);
      sKeys.put("layout/dialog_transactions_0", com.quavefen.ripcoin.R.layout.dialog_transactions);
      sKeys.put("layout/dialog_update_0", com.quavefen.ripcoin.R.layout.dialog_update);
      sKeys.put("layout/dialog_wallet_details_0", com.quavefen.ripcoin.R.layout.dialog_wallet_details);
      sKeys.put("layout/dialog_web_view_0", com.quavefen.ripcoin.R.layout.dialog_web_view);
      sKeys.put("layout/fragment_kazanc_0", com.quavefen.ripcoin.R.layout.fragment_kazanc);
      sKeys.put("layout/fragment_kazanc_list_2_0", com.quavefen.ripcoin.R.layout.fragment_kazanc_list_2);
      sKeys.put("layout/fragment_rank_0", com.quavefen.ripcoin.R.layout.fragment_rank);
      sKeys.put("layout/fragment_referans_0", com.quavefen.ripcoin.R.layout.fragment_referans);
      sKeys.put("layout/item_crypto_0", com.quavefen.ripcoin.R.layout.item_crypto);
      sKeys.put("layout/item_news_0", com.quavefen.ripcoin.R.layout.item_news);
      sKeys.put("layout/item_package_0", com.quavefen.ripcoin.R.layout.item_package);
      sKeys.put("layout/item_package_list_0", com.quavefen.ripcoin.R.layout.item_package_list);
      sKeys.put("layout/item_question_wallet_0", com.quavefen.ripcoin.R.layout.item_question_wallet);
      sKeys.put("layout/item_rank_0", com.quavefen.ripcoin.R.layout.item_rank);
    }
  }
}
