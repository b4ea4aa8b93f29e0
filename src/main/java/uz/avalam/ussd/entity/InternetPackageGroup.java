/*
 * Room entity grouping internet packages, holding a name and description in two languages; toDto
 * copies all five fields into a new InternetPackageGroupDto, leaving this entity unchanged.
 */
package uz.avalam.ussd.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import uz.avalam.ussd.dto.InternetPackageGroupDto;

@Entity
@Data
public class InternetPackageGroup {

    /**
     * InternetPackage rows point at a group through this value in their internetPackageGroupId
     * field.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nameUz;

    private String nameRu;

    private String descriptionUz;

    private String descriptionRu;

    public InternetPackageGroupDto toDto() {
        InternetPackageGroupDto internetPackageGroupDto = new InternetPackageGroupDto();
        internetPackageGroupDto.setId(getId());
        internetPackageGroupDto.setNameUz(getNameUz());
        internetPackageGroupDto.setNameRu(getNameRu());
        internetPackageGroupDto.setDescriptionUz(getDescriptionUz());
        internetPackageGroupDto.setDescriptionRu(getDescriptionRu());
        return internetPackageGroupDto;
    }
}
