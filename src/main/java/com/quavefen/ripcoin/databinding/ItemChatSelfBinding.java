package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavefen.ripcoin.R;

/**
 * item_chat_self exposes no child views, so this binding holds only the root. ChatAdapter looks up
 * tvMessage, tvTime and tvUserName itself.
 */
public final class ItemChatSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatSelfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelfBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemChatSelfBinding((LinearLayout) rootView);
  }
}
