package com.facebook.appevents.iap

import guard.ExceptionGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Utility class for reflective class/method loading. */
internal object IapReflectionUtil {
  /**
   * Loads a class by its name.
   *
   * @param className The fully qualified name of the desired class.
   * @return Returns the <code>Class</code> object for the given class name or null if it is not
   * available reflectively.
   */
  @JvmStatic
  fun loadClass(className: String): Class<*>? {
    // Once the guard has disabled this class, every helper returns null without touching
    // reflection.
    if (ExceptionGuard.isDisabled(IapReflectionUtil::class.java)) return null
    return try {
      // The inner catch turns a missing class into an ordinary null; any other throwable reaches
      // the outer catch and is reported to the guard.
      try {
        Class.forName(className)
      } catch (e: ClassNotFoundException) {
        null
      }
    } catch (t: Throwable) {
      ExceptionGuard.handleThrowable(t, IapReflectionUtil::class.java)
      null
    }
  }

  /**
   * Finds the details for the target method by signature information.
   *
   * @param clazz The associated class with the target method.
   * @param methodName The method name of the target method. e.g. "onBillingServiceConnected".
   * @param args The parameters array of the target method. An array of <code>Class</code>
   * objects representing the formal parameter types, in declaration order of the desired
   * method.
   * @return Returns the details of the target method by signature information, or null if the
   * target doesn't exist reflectively.
   */
  @JvmStatic
  fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
    if (ExceptionGuard.isDisabled(IapReflectionUtil::class.java)) return null
    return try {
      // A missing method is an expected outcome and yields null; getMethod only sees public
      // members, including inherited ones.
      try {
        clazz.getMethod(methodName, *args)
      } catch (e: NoSuchMethodException) {
        null
      }
    } catch (t: Throwable) {
      ExceptionGuard.handleThrowable(t, IapReflectionUtil::class.java)
      null
    }
  }

  /**
   * Invoke the target method with specified parameters.
   *
   * @param clazz The associated class with the target method.
   * @param method The target method need to be invoked.
   * @param receiver An object that represent the internal instance of the class associated. set
   * null if we need to call a static method.
   * @param args An array of <code>Object</code> objects containing the actual parameters to send
   * when the method is invoked. If the underlying method takes no parameters, then
   * <code>args</code> is empty.
   * @return Returns the execution result of the target method, or null if the method needn't result
   * or fail to invoke the method.
   */
  @JvmStatic
  fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
    if (ExceptionGuard.isDisabled(IapReflectionUtil::class.java)) return null
    return try {
      // Casting first means a receiver of the wrong type throws ClassCastException, which is
      // reported through the guard rather than swallowed silently.
      val realReceiver = receiver?.let(clazz::cast)
      try {
        // Failures inside the invoked method arrive wrapped in InvocationTargetException and are
        // dropped without reporting, so null can mean either a void result or a failure.
        method.invoke(realReceiver, *args)
      } catch (e: IllegalAccessException) {
        null
      } catch (e: InvocationTargetException) {
        null
      }
    } catch (t: Throwable) {
      ExceptionGuard.handleThrowable(t, IapReflectionUtil::class.java)
      null
    }
  }
}
