package com.quavefen.ripcoin;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class DataBindingTriggerClass {
/*   This class is auto-generated.
     It is not intended to be used by developers.
*/
}
