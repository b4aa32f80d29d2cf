/*
 * Two camera modes; SlotoboomActivity picks STRETCHED through Cuc.ChangeCamera.
 */
package com.synoza.items.types;

public enum Camera {
	ORIGIN, STRETCHED
}
