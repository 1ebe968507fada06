// Stand-in for FML's cpw.mods.fml.relauncher.SideOnly: a marker only; nothing is stripped here.
package cpw.mods.fml.relauncher;

import java.lang.annotation.*;

/**
 * FML removes members marked for the other side while loading classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SideOnly {
    Side value();
}
