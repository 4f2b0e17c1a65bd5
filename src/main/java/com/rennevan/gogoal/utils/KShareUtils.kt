/*
 * Builds a share chooser Intent that leaves out the activities a ComponentNameFilter rejects. It
 * first resolves every activity that can handle the intent and collects the rejected ones. On API
 * 24 and above, those are passed as EXTRA_EXCLUDE_COMPONENTS. Below that, every allowed activity
 * gets its own targeted LabeledIntent. Null is returned when no chooser is built.
 */
package com.rennevan.gogoal.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.os.Build
import android.os.Parcelable

/**
 * @Function 获取「系统分享进行传递数据」时能被过滤的IntentChooser
 * 即通过intent找到所有可以处理它的Activity，如果发现其下[ComponentName]属于被过滤的，则剔除
 */
object KShareUtils {
    interface ComponentNameFilter {
        fun shouldBeFilteredOut(componentName: ComponentName): Boolean
    }

    fun getIntentChooser(context: Context, intent: Intent, chooserTitle: CharSequence? = null, filter: ComponentNameFilter): Intent? {
        val packageManager = context.packageManager
        val resolveInfos = packageManager.queryIntentActivities(intent, 0)
        // The filter is asked once for each resolved activity. The set then drops duplicate
        // components.
        val filterComponents = HashSet<ComponentName>()
        for (info in resolveInfos) {
            val activity = info.activityInfo
            val componentName = ComponentName(activity.packageName, activity.name)
            if (filter.shouldBeFilteredOut(componentName)) {
                filterComponents.add(componentName)
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {// 支持N及以上
            // On 24+ a chooser is returned even when nothing resolves or nothing is excluded, in
            // which case the exclusion array is empty.
            return Intent.createChooser(intent, chooserTitle).putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, filterComponents.toTypedArray())
        } else {

            // Below 24, an intent that no activity handles falls through to the final null.
            if (!resolveInfos.isEmpty()) {

                val targetedShareIntents = ArrayList<Intent>()
                for (info in resolveInfos) {
                    val activityInfo = info.activityInfo

                    val comp = ComponentName(activityInfo.packageName, activityInfo.name)

                    if (filterComponents.contains(comp)) {
                        continue
                    }

                    // Copying leaves the caller's intent unchanged. Pinning the package and
                    // component makes each entry open exactly that activity.
                    var target = Intent(intent)
                    target.`package` = activityInfo.packageName
                    target.component = ComponentName(activityInfo.packageName, activityInfo.name)
                    targetedShareIntents.add(LabeledIntent(target, activityInfo.packageName, info.labelRes, info.icon) as Intent)
                }

                val chooserIntent: Intent?
                if (Build.VERSION.SDK_INT >= 23) {
                    // On 23 the chooser wraps an empty Intent, so its entries come only from
                    // EXTRA_INITIAL_INTENTS.
                    chooserIntent = Intent.createChooser(Intent(), chooserTitle)
                } else {
                    // If every resolved activity was filtered out, there is nothing to offer and
                    // null is returned.
                    if (targetedShareIntents.isEmpty()) {
                        return null
                    }
                    // The first allowed intent becomes the chooser's main target. It is removed
                    // from the list so it does not appear twice.
                    chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), chooserTitle)
                }
                if (chooserIntent == null) {
                    return null
                }
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
                return chooserIntent
            }
        }
        return null
    }
}
