/*
 * Immutable value holder for one listing entry, with value-based equality over all thirteen
 * fields. equals, hashCode and toString all walk the fields in the same order. Every reference
 * field except slug and title is dereferenced in both equals and hashCode, so a null there throws
 * NullPointerException; slug and title are dereferenced in equals.
 */
package app.module;


import hashing.HashUtil;


import app.section.SectionType;

import java.util.ArrayList;

public final class ListingItemVo {
    /**
     * Stored exactly as passed in, so later changes to this list change equals and hashCode
     * results.
     */
    public final ArrayList<AuthorVo> authors;
    public final CategoryVo category;
    public final boolean completed;
    public final ContentModelsVo contentModels;
    public final long itemId;
    public final long mainImageId;
    public final boolean playAsVideo;
    public final PublishedVo publishedAt;
    public final long readTime;
    public final SectionType sectionType;
    public final String slug;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN but 0.0f and -0.0f differ.
     */
    public final float progress;
    public final String title;

    public ListingItemVo(long itemId, String slug, String title, SectionType sectionType, long readTime, long mainImageId, CategoryVo categoryVo, boolean playAsVideo, ArrayList<AuthorVo> authors, PublishedVo publishedVo, ContentModelsVo contentModelsVo, float progress, boolean completed) {
        this.itemId = itemId;
        this.slug = slug;
        this.title = title;
        this.sectionType = sectionType;
        this.readTime = readTime;
        this.mainImageId = mainImageId;
        this.category = categoryVo;
        this.playAsVideo = playAsVideo;
        this.authors = authors;
        this.publishedAt = publishedVo;
        this.contentModels = contentModelsVo;
        this.progress = progress;
        this.completed = completed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingItemVo)) {
            return false;
        }
        ListingItemVo listingItemVo = (ListingItemVo) obj;
        // Checks the primitive id first as a cheap early exit before the reference comparisons.
        if (this.itemId != listingItemVo.itemId) {
            return false;
        }
        // sectionType is compared by identity, while the object fields use their own equals.
        return this.slug.equals(listingItemVo.slug) && this.title.equals(listingItemVo.title) && this.sectionType == listingItemVo.sectionType && this.readTime == listingItemVo.readTime && this.mainImageId == listingItemVo.mainImageId && this.category.equals(listingItemVo.category) && this.playAsVideo == listingItemVo.playAsVideo && this.authors.equals(listingItemVo.authors) && this.publishedAt.equals(listingItemVo.publishedAt) && this.contentModels.equals(listingItemVo.contentModels) && Float.compare(this.progress, listingItemVo.progress) == 0 && this.completed == listingItemVo.completed;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, passing 31 to each HashUtil helper
        // and carrying the running value forward. Every field equals checks feeds in, so equal
        // objects produce equal hashes.
        int titleHash = HashUtil.hashString(HashUtil.hashString(Long.hashCode(this.itemId) * 31, 31, this.slug), 31, this.title);
        int sectionHash = (this.sectionType.hashCode() + titleHash) * 31;
        int readTimeHash = HashUtil.hashLong(this.readTime, sectionHash, 31);
        int imageHash = HashUtil.hashLong(this.mainImageId, readTimeHash, 31);
        int videoHash = HashUtil.combineHash((this.category.hashCode() + imageHash) * 31, 31, this.playAsVideo);
        int authorsHash = (this.authors.hashCode() + videoHash) * 31;
        int publishedHash = (this.publishedAt.hashCode() + authorsHash) * 31;
        int modelsHash = (this.contentModels.hashCode() + publishedHash) * 31;
        int progressHash = HashUtil.hashFloat(this.progress, modelsHash, 31);
        // The completed hash is added last without a further multiply.
        return Boolean.hashCode(this.completed) + progressHash;
    }

    @Override
    public final String toString() {
        // Labels itemId as "id" and completed as "isCompleted". The closing parenthesis is added
        // by appendBoolean.
        StringBuilder sb = new StringBuilder("ListingItemVo(id=");
        sb.append(this.itemId);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sectionType=");
        sb.append(this.sectionType);
        sb.append(", readTime=");
        sb.append(this.readTime);
        sb.append(", mainImageId=");
        sb.append(this.mainImageId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", playAsVideo=");
        sb.append(this.playAsVideo);
        sb.append(", authors=");
        sb.append(this.authors);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", contentModels=");
        sb.append(this.contentModels);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", isCompleted=");
        return HashUtil.appendBoolean(sb, this.completed, ")");
    }
}
