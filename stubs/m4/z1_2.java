// Stand-in for the measurement SDK's consent (storage) types.
package m4;

public enum z1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
