package se.synenia.media.reader.ads;

// Ads are not rebuilt here: the app only holds this manager.
public class AdsManager {
}
