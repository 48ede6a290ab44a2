/*
 * Singleton Boolean callback with an empty body, so any argument is ignored.
 */
package com.belvelio.smarterp.activities.recruitment

object ClickListenerToggle5 : Function1<Boolean, Unit> {
                            public override fun invoke(it: Boolean) {}
                        }
