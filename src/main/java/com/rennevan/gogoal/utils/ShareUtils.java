/*
 * Builds ACTION_SEND intents that share plain text or an image and launches them through a
 * chooser. Text shares go through filterFacebookShare, which asks KShareUtils for a chooser that
 * leaves out targets whose package name matches the filter, while the Uri variant uses the
 * platform chooser directly. Invite shares first read the invite code from the cached user info,
 * defaulting to an empty string, and format it into the invite_share_content string. The
 * two-argument and Uri forms of shareUrl stamp ActivityJumpUtils.mShareTime with the current time
 * unconditionally; the overloads taking isRewardShare stamp it only when that flag is true.
 */
package com.rennevan.gogoal.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.UserInfoModel;

public class ShareUtils {

    public static void shareUrl(Context context, String url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");
        filterFacebookShare(context, shareIntent);
        // Stamped right after the chooser request, even when no chooser intent was produced and
        // nothing was launched.
        ActivityJumpUtils.mShareTime = System.currentTimeMillis();
    }

    public static void shareUrl(Context context, String url, boolean isRewardShare) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");
        filterFacebookShare(context, shareIntent);
        if (isRewardShare) {
            ActivityJumpUtils.mShareTime = System.currentTimeMillis();
        }
    }

    public static void shareUrl(Context content, String title, Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            shareIntent.putExtra("Kdescription", title);
        } else {
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // 分享主题
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "标题");
        shareIntent.putExtra(Intent.EXTRA_TEXT, title);
        // Uses the system chooser rather than filterFacebookShare, so no target is filtered out on
        // this path.
        content.startActivity(Intent.createChooser(shareIntent, "share"));

        ActivityJumpUtils.mShareTime = System.currentTimeMillis();
    }

    /**
     * Without user data the invite code is an empty string. The string shows the first argument,
     * the code; the code again and the current time in seconds go unused.
     */
    public static void shareInvite(Context content) {
        String inviteCode = "";
        if (UserInfoModel.getUserInfo() != null &&
                UserInfoModel.getUserInfo().getData() != null) {
            inviteCode = UserInfoModel.getUserInfo().getData().getMyInviteCode();
        }
        String newshareUrl = ResourceUtils.hcString(R.string.invite_share_content,
                inviteCode, inviteCode, BaseApplication.getCurrentTimeSecond());

        shareUrl(content, newshareUrl);
    }

    /**
     * Same text as shareInvite, but passes isRewardShare on so the share time is stamped only for
     * reward shares.
     */
    public static void shareInvite(Context content, boolean isRewardShare) {
        String inviteCode = "";
        if (UserInfoModel.getUserInfo() != null &&
                UserInfoModel.getUserInfo().getData() != null) {
            inviteCode = UserInfoModel.getUserInfo().getData().getMyInviteCode();
        }
        String newshareUrl = ResourceUtils.hcString(R.string.invite_share_content,
                inviteCode, inviteCode, BaseApplication.getCurrentTimeSecond());
        shareUrl(content, newshareUrl, isRewardShare);
    }

    public static void shareInviteUrl(Context context, String url, boolean isRewardShare) {
        // The code stays empty unless the cached user info and its data both exist.
        String inviteCode = "";
        if (UserInfoModel.getUserInfo() != null &&
                UserInfoModel.getUserInfo().getData() != null) {
            inviteCode = UserInfoModel.getUserInfo().getData().getMyInviteCode();
        }

        // Text is url, a space, then the string with the code in its place. E.g. url "U", text
        // "T%1$s", code "C" give "U TC".
        String newshareUrl = String.format(
                "%s %s", url, ResourceUtils.hcString(R.string.invite_share_content,
                inviteCode));

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, newshareUrl);
        shareIntent.setType("text/plain");
        filterFacebookShare(context, shareIntent);
        if (isRewardShare) {
            ActivityJumpUtils.mShareTime = System.currentTimeMillis();
        }
    }

    /**
     * Package names are lowercased before the substring test, so matching ignores case. When the
     * helper returns null, nothing is started and the share does nothing.
     */
    public static void filterFacebookShare(Context context, Intent intent) {
        Intent dropboxIntent = KShareUtils.INSTANCE.getIntentChooser(context,
                intent,
                "choose",
                new KShareUtils.ComponentNameFilter() {
                    @Override
                    public boolean shouldBeFilteredOut(ComponentName componentName) {
                        return (componentName.getPackageName().toLowerCase().contains("facebook"));
                    }
                });
        if (dropboxIntent != null) {
            context.startActivity(dropboxIntent);
        }

    }

}
