// Stand-in for AutoSize's CancelAdapt: marks an activity that opts out of density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
