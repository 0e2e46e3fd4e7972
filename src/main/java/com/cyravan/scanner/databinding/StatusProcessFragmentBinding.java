/*
 * Binds the status_process_fragment layout, whose root is a LinearLayout, to typed fields for its
 * RecyclerView and ProgressBar. Both inflate overloads end in bind. bind looks up each child by id
 * and either builds the holder or throws, naming the first id it could not find.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class StatusProcessFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewStatus;

    @NonNull
    public final ProgressBar stepProcess;

    /**
     * Private, so instances only come from bind after both children have been found.
     */
    private StatusProcessFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewStatus, @NonNull ProgressBar stepProcess) {
        this.rootView = rootView;
        this.recyclerViewStatus = recyclerViewStatus;
        this.stepProcess = stepProcess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build layout params that fit it, but attaching is
        // always done by hand below. So parent must be non-null whenever attachToParent is true,
        // or addView fails.
        View root = inflater.inflate(R.layout.status_process_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusProcessFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view. Reaching
        // the return means every required child was found.
        missingId: {
            id = R.id.recyclerViewStatus;
            RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStatus == null) {
                break missingId;
            }

            id = R.id.stepProcess;
            ProgressBar stepProcess = ViewBindings.findChildViewById(rootView, id);
            if (stepProcess == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new StatusProcessFragmentBinding((LinearLayout) rootView, recyclerViewStatus,
                    stepProcess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
