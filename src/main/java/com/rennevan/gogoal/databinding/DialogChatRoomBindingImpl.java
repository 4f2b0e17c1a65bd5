/*
 * Connects the chat-room dialog layout to a ChatRoomDialog.ClickProxy. The constructor gathers 24
 * view and include slots, wraps seven views in click listeners numbered 1–7 and queues a first
 * bind. setClick stores the proxy, sets flag 0x1 and asks for a rebind. executeBindings then hands
 * the proxy to the three guide includes and, after a full invalidation, attaches the listeners. A
 * tap reaches _internalCallbackOnClick, which reads the current proxy and calls the method
 * matching the listener's number. Invalidation, pending checks and the lifecycle owner are passed
 * on to all four included bindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class DialogChatRoomBindingImpl extends DialogChatRoomBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    /**
     * Sized for the 24 binding slots. It records that the root (slot 0) directly includes four
     * layouts, bound into slots 8–11 in the order the three arrays list them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"include_request_state", "layout_chat_guide2", "layout_chat_guide3", "layout_chat_guide4"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.include_request_state, R.layout.layout_chat_guide2, R.layout.layout_chat_guide3, R.layout.layout_chat_guide4});
        // Maps view ids to slots 12–23 of the bindings array that mapBindings fills; slots 0–7 are
        // located through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 12);
        sViewsWithIds.put(R.id.chatroomContainer, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(R.id.etMsg, 15);
        sViewsWithIds.put(R.id.hornBulletContainer, 16);
        sViewsWithIds.put(R.id.inputPanel, 17);
        sViewsWithIds.put(R.id.replyContainer, 18);
        sViewsWithIds.put(R.id.rv_msg, 19);
        sViewsWithIds.put(R.id.topContainer, 20);
        sViewsWithIds.put(R.id.tvHorn, 21);
        sViewsWithIds.put(R.id.tvReplyContent, 22);
        sViewsWithIds.put(R.id.tvReplyName, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and returns the 24-slot array that the private
     * constructor unpacks.
     */
    public DialogChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The third argument 0 is the number of observable local fields; onFieldChange never has
     * anything to handle because none are tracked.
     */
    private DialogChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.rennevan.gogoal.databinding.LayoutChatGuide2Binding) bindings[9]
            , (com.rennevan.gogoal.databinding.LayoutChatGuide3Binding) bindings[10]
            , (com.rennevan.gogoal.databinding.LayoutChatGuide4Binding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slots 0, 1, 2 and 4 get no public field, so they are kept here; clearing each tag
        // removes the marker mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnGift.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivReplyClose.setTag(null);
        this.hornContainer.setTag(null);
        this.btnSend.setTag(null);
        // Registers each include as a child binding so the framework treats it as part of this
        // binding's tree.
        setContainedBinding(this.includeRequestState);
        setContainedBinding(this.layoutChartGuide2);
        setContainedBinding(this.layoutChartGuide3);
        setContainedBinding(this.layoutChartGuide4);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // Every wrapper carries its number (1–7), and _internalCallbackOnClick switches on that
        // number; mCallback1 above uses 1.
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 7);
        // Runs last, so the all-ones starting value of mDirtyFlags is replaced by 0x2 and the
        // first bind is scheduled only after every field is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. Nothing is lost, because
     * executeBindings tests 0x3 for the proxy and 0x2 still passes that test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeRequestState.invalidateAll();
        layoutChartGuide2.invalidateAll();
        layoutChartGuide3.invalidateAll();
        layoutChartGuide4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any of the four includes
     * still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        if (layoutChartGuide2.hasPendingBindings()) {
            return true;
        }
        if (layoutChartGuide3.hasPendingBindings()) {
            return true;
        }
        if (layoutChartGuide4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (the click proxy) is accepted. For any other id it returns false and
     * changes nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.ChatRoomDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with flags at 0, this sets them to 0x1. On the next pass 0x1 & 0x3 is nonzero, so
     * the guides get the new proxy. 0x1 & 0x2 is zero, so the listeners are not reattached; they
     * already read mClick at tap time.
     */
    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatRoomDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The includes do not receive the owner by themselves, so each of the four is given it
     * explicitly after this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
        layoutChartGuide2.setLifecycleOwner(lifecycleOwner);
        layoutChartGuide3.setLifecycleOwner(lifecycleOwner);
        layoutChartGuide4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setClick that arrives during this pass
     * sets a fresh bit and triggers another pass instead of being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.ChatRoomDialog.ClickProxy click = mClick;
        // Set by either setClick (0x1) or invalidateAll (0x2). Either way the three guide layouts
        // receive the proxy, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutChartGuide2.setClick(click);
            this.layoutChartGuide3.setClick(click);
            this.layoutChartGuide4.setClick(click);
        }
        // Only a full invalidation attaches the listeners. Since they are final and hold no proxy,
        // attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.btnGift.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.ivReplyClose.setOnClickListener(mCallback5);
            this.hornContainer.setOnClickListener(mCallback6);
            this.btnSend.setOnClickListener(mCallback7);
        }
        // Child bindings run after this binding's own work, so the guides bind with the proxy they
        // have just been given.
        executeBindingsOn(includeRequestState);
        executeBindingsOn(layoutChartGuide2);
        executeBindingsOn(layoutChartGuide3);
        executeBindingsOn(layoutChartGuide4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at tap time, and a null proxy turns every tap into a no-op. Listener
        // numbers map to: 1 close, 2 emoji, 3 send-gift dialog, 4 report-prize dialog, 5 close
        // reply, 6 horn dialog, 7 send message.
        com.rennevan.gogoal.ui.dialog.ChatRoomDialog.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.close();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.clickEmoji();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.showSendGiftDialog();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.showReportPrizeDialog();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.replyClose();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.showHornDialog();
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.sendMsg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
