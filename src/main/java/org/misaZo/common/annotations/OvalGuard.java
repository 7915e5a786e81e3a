/*
 * Creates one AspectJ aspect instance for OVal guarding in the static initializer, with its guard
 * set to translate exceptions into standard JDK exceptions; callers get it through aspectOf, and
 * hasAspect tells whether creation succeeded.
 */
package org.misaZo.common.annotations;

import net.sf.oval.exception.ExceptionTranslatorJDKExceptionsImpl;
import net.sf.oval.guard.GuardAspect2;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class OvalGuard extends GuardAspect2 {

	/**
	 * Holds whatever creating the instance threw, so aspectOf can pass it on as the cause.
	 */
	private static Throwable initFailureCause;

	public OvalGuard() {
		getGuard().setExceptionTranslator(new ExceptionTranslatorJDKExceptionsImpl());
	}
	public static OvalGuard aspectOf() {
		if (OvalGuard.ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("org.misaZo.common.annotations.OvalGuard", initFailureCause);
		}
		return OvalGuard.ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return OvalGuard.ajc$perSingletonInstance != null;
	}

	private static void initPerSingletonInstance() {
		OvalGuard.ajc$perSingletonInstance = new OvalGuard();
	}

	static {
		try {
			initPerSingletonInstance();
		} catch (Throwable t) {
			// Swallowing the error here lets the class still load; the failure shows up later as a
			// null instance.
			initFailureCause = t;
		}
	}

	public static OvalGuard ajc$perSingletonInstance;
}
