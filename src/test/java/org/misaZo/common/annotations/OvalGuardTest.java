/*
 * Tests that OVal @NotNull checks on a @Guarded class turn null arguments into
 * IllegalArgumentException and a null return into IllegalStateException.
 */
package org.misaZo.common.annotations;

import static org.junit.Assert.assertEquals;

import net.sf.oval.constraint.NotNull;
import net.sf.oval.guard.Guarded;
import org.junit.Test;

public class OvalGuardTest {
	@Guarded
	static class Greeter {
		Greeter(@NotNull String name) {
		}
		String greet(@NotNull String name) {
			return "Hi " + name;
		}
		@NotNull
		String nothing() {
			// Always null, breaking the @NotNull return rule.
			return null;
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void brokenMethodPreconditionRaisesIllegalArgument() {
		Greeter greeter = new Greeter("a");
		// Checks that a valid call passes first, so the expected exception must come from the null
		// call below.
		assertEquals("Hi b", greeter.greet("b"));
		greeter.greet(null);
	}

	@Test(expected = IllegalArgumentException.class)
	public void brokenConstructorPreconditionRaisesIllegalArgument() {
		new Greeter(null);
	}

	@Test(expected = IllegalStateException.class)
	public void brokenPostconditionRaisesIllegalState() {
		new Greeter("a").nothing();
	}
}
