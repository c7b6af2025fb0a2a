/*
 * Stand-in for the app's native library "secrets" (pl.zalvelor.Secrets), which can't be had here.
 * It holds no secret and decodes nothing: each function returns an empty string. The stub backend's
 * authorize accepts any client. Built by build/prepare.py with gcc into <build dir>/native.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_pl_zalvelor_Secrets_getGWZkTdhy(JNIEnv *env, jobject self, jstring s) { return empty(env); }
JNIEXPORT jstring JNICALL Java_pl_zalvelor_Secrets_getUjBfjoDo(JNIEnv *env, jobject self, jstring s) { return empty(env); }
JNIEXPORT jstring JNICALL Java_pl_zalvelor_Secrets_getpHaTkfyk(JNIEnv *env, jobject self, jstring s) { return empty(env); }
