/*
 * Lets callers read a spark's type and upgrade level as integers.
 */
package su.ixneren.metabotania.common.entity;

public interface IAdvanceSpark {
  public int getType();
  public int getUpgrade();

}
