package androidx.databinding

/**
 * The per-app component interface that the Android build generates and DataBindingUtil takes.
 * This app binds no adapters, so it is empty.
 */
interface DataBindingComponent
