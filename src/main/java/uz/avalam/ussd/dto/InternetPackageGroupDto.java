/*
 * Holds a group's Uzbek and Russian names and descriptions as a Lombok @Data bean and turns them
 * into an InternetPackageGroup entity.
 */
package uz.avalam.ussd.dto;

import lombok.Data;
import uz.avalam.ussd.entity.InternetPackageGroup;

@Data
public class InternetPackageGroupDto {

    private int id;

    private String nameUz;

    private String nameRu;

    private String descriptionUz;

    private String descriptionRu;

    /**
     * Builds a new InternetPackageGroup and copies all five fields across.
     */
    public InternetPackageGroup toEntity() {
        InternetPackageGroup group = new InternetPackageGroup();
        group.setId(getId());
        group.setNameUz(getNameUz());
        group.setNameRu(getNameRu());
        group.setDescriptionUz(getDescriptionUz());
        group.setDescriptionRu(getDescriptionRu());
        return group;
    }
}
