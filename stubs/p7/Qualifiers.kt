// Stand-in: obfuscated names of Firebase's executor qualifier annotations (Blocking, Lightweight, Background, UiThread),
// as app/executor/ExecutorFactory.kt names them.
package p7

annotation class a_2
annotation class b_2
annotation class c_2
annotation class d_2
