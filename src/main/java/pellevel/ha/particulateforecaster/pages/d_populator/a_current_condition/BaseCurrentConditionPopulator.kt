/*
 * Abstract contract of six no-argument methods: populate, updateData and four animation triggers
 * that subclasses must implement.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition

abstract class BaseCurrentConditionPopulator {
    abstract fun populate()
    abstract fun updateData()
    abstract fun popOutAnimateWhenCategoryButtonClicked()
    abstract fun rotateAnimateCurrentBigIcon()
    abstract fun justAnimateCurrentBigIcon()
    abstract fun popOutAnimateCurrentBigIcon()
}
