/*
 * Adds hashed user data values to ReflectionUtil's per-key map, keeping up to five distinct values
 * per key, then saves the whole map as JSON.
 */
package app.events2

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.util.StringUtils
import java.util.HashMap

object UserDataWriter {
  private val lock = ReflectionUtil::class.java

  @JvmStatic
  fun storeUserData(hashedUserData: HashMap<String, String>) {
    val userData = ReflectionUtil.userData
    val store = ReflectionUtil.INSTANCE
    if (CrashShieldHandler.isObjectCrashing(lock)) {
      return
    }
    try {
      // The store is set up before any value is prepared.
      if (!ReflectionUtil.enabled.get()) {
        store.initStore()
      }
      for ((key, value) in hashedUserData) {
        // Values are trimmed, prepared and normalized. An existing key holds comma-separated
        // values, and a value already among them is skipped.
        val v = StringUtils.normalize(store.prepareValue(key, value.trim { it <= ' ' }))
        if (userData.containsKey(key)) {
          val preValues = userData[key]
          val preValueSet = if (preValues == null) arrayOf()
          else preValues.split(",".toRegex())
          .toTypedArray()
          val o = mutableSetOf(*preValueSet)
          if (o.contains(v)) {
            continue
          }
          val sb = StringBuilder()
          if (preValueSet.isEmpty()) {
            sb.append(v)
          } else if (preValueSet.size < 5) {
            sb.append(preValues)
            .append(",")
            .append(v)
          } else {
            // With five or more stored values, only the second to fifth are kept: a,b,c,d,e plus f
            // gives b,c,d,e,f.
            for (i in 1..4) {
              sb.append(preValueSet[i])
              .append(",")
            }
            sb.append(v)
            o.remove(preValueSet[0])
          }
          userData[key] = sb.toString()
        } else {
          userData[key] = v
        }
      }
      store.persist(
        "com.facebook.appevents.UserDataStore.internalUserData",
        StringUtils.toJsonString(userData)
      )
      return
    } catch (t: Throwable) {
      CrashShieldHandler.handleThrowable(t, lock)
    }
  }
}
