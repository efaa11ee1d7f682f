// Stand-in: obfuscated name of viewpager2's package-private FragmentStateAdapter.FragmentMaxLifecycleEnforcer, with the
// member androidx/viewpager2/adapter/b_2.kt (mode 0) calls: b(dataSetChanged) = updateFragmentMaxLifecycle.
package androidx.viewpager2.adapter

abstract class c_2 {
    abstract fun b(dataSetChanged: Boolean)
}
