/*
 * Serializable holder for one deal entry with an id, texts, two image URLs and a redirect target,
 * all set by a single constructor.
 */
package pellevel.ha.particulateforecaster.object.z_old;

import java.io.Serializable;

public class HotDeal implements Serializable {
    public int id;
    public String title;
    public String description;
    /**
     * isActive is an int rather than a boolean, so any int value is accepted, and this class gives
     * no meaning to particular values.
     */
    public int isActive;
    public String statusText;
    public String smallImageUrl;
    public String largeImageUrl;
    public String shareDescription;
    public String redirectText;
    public String redirectUrl;

    public HotDeal(int id, String title, String description, int isActive, String statusText, String smallImageUrl,
                   String largeImageUrl, String shareDescription, String redirectText, String redirectUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.isActive = isActive;
        this.statusText = statusText;
        this.smallImageUrl = smallImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.shareDescription = shareDescription;
        this.redirectText = redirectText;
        this.redirectUrl = redirectUrl;
    }
}
