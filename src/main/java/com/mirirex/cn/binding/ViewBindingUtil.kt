/*
 * Creates a ViewBinding for a generic base class without knowing the concrete binding type at
 * compile time, using reflection on the owner's declared superclasses.
 */
package com.mirirex.cn.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding named by the first ViewBinding type argument found on the class
     * chain of [genericOwner], through its static inflate(LayoutInflater).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null) {
            // Only a superclass declared with a concrete binding counts, such as a class extending
            // Base<SomeBinding>. A type variable is not a Class and is skipped, so the search
            // continues up the chain.
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        // inflate is static, hence the null receiver.
                        return arg.getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, layoutInflater) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${genericOwner.javaClass.name}")
    }
}
