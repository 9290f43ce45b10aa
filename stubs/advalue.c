/*
 * Stand-in for the native library "advalue" (libadvalue.so, shipped prebuilt with the real app),
 * bound by name to the native methods of com.prirofen.wndzl.vivo.a_2: a(String) gives a figure
 * computed from its input (its length), b() gives 1.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_prirofen_wndzl_vivo_a_12_a(JNIEnv *env, jclass cls, jstring input) {
    return (*env)->GetStringLength(env, input);
}

JNIEXPORT jint JNICALL Java_com_prirofen_wndzl_vivo_a_12_b(JNIEnv *env, jclass cls) {
    return 1;
}
