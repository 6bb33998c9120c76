/*
 * Wraps an Android Context so it can be passed wherever a ContextSource is expected.
 */
package app.activity

import android.content.Context
import app.plan.listener.ContextSource

class ContextHolder(val context: Context): ContextSource
