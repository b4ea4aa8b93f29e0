/*
 * Distinguishes an activity-level Context binding from other Context bindings at injection points.
 */
package uz.avalam.ussd.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
