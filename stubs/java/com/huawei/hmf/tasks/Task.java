// Stand-in for Huawei HMF's Task (com.huawei.hmf.tasks, served only by Huawei's own repository):
// the pending result a push-token request answers with. No Huawei push service runs here.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
}
