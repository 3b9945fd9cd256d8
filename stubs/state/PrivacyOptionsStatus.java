// Stand-in for the UMP consent SDK's ConsentInformation.PrivacyOptionsRequirementStatus, under the app's name.
package state;

public enum PrivacyOptionsStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
