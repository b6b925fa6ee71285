/*
 * Binds the views of the activity_team layout: inflate builds that layout and passes its root to
 * bind, and bind looks up the four required children, failing on the first that is missing before
 * the private constructor stores them.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class ActivityTeamBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type; a root of another class
     * throws ClassCastException in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final RecyclerView rcTeam;

    @NonNull
    public final RecyclerView rcTeamCircle;

    private ActivityTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
            @NonNull LinearLayout linearLayout6, @NonNull RecyclerView rcTeam,
            @NonNull RecyclerView rcTeamCircle) {
        this.rootView = rootView;
        this.imageView6 = imageView6;
        this.linearLayout6 = linearLayout6;
        this.rcTeam = rcTeam;
        this.rcTeamCircle = rcTeamCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the call returns the layout root itself; if attaching
        // is requested, the root is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break exits to the throw with id set to the failing lookup; for example, if rcTeam is
        // absent the lookup of rcTeamCircle never runs and only rcTeam is reported.
        missingId: {
            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.rcTeam;
            RecyclerView rcTeam = ViewBindings.findChildViewById(rootView, id);
            if (rcTeam == null) {
                break missingId;
            }

            id = R.id.rcTeamCircle;
            RecyclerView rcTeamCircle = ViewBindings.findChildViewById(rootView, id);
            if (rcTeamCircle == null) {
                break missingId;
            }

            // Both RecyclerViews are returned without adapters or layout managers; callers have to
            // set those before any items show.
            return new ActivityTeamBinding((ConstraintLayout) rootView, imageView6, linearLayout6,
                    rcTeam, rcTeamCircle);
        }
        // The message carries the resource name, not the raw number, so the failing view can be
        // named from the exception alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
