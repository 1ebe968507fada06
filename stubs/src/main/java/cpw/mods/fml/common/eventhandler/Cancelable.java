// Stand-in for FML's cpw.mods.fml.common.eventhandler.Cancelable: marks an event class whose post can be cancelled.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable {
}
